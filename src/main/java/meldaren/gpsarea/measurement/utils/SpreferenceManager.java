/*
 * Keeps one shared instance that reads and writes a private SharedPreferences file named after the
 * app's package. It stores purchase status, product currency, price and period strings, a tutorial
 * flag, a theme name and a boolean under "State". When a key is absent, the getters return
 * defaults: empty product strings, false for purchase and state, true for the tutorial, and "Red"
 * for the theme.
 */
package meldaren.gpsarea.measurement.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpreferenceManager {

    /**
     * The instance is built on the first call to getSPreferences and never replaced.
     */
    private static SpreferenceManager spInstance =null;

    private Context context = null;
    private SpreferenceManager(Context context) {
        this.context =context;
        sp = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Only the first caller's Context is used, and Context arguments on later calls are ignored.
     */
    public static SpreferenceManager getSPreferences(Context context) {
        if (spInstance == null) {
            spInstance = new SpreferenceManager(context);
        }
        return spInstance;
    }

    private final SharedPreferences sp;
    private static final String KEY_IS_PURCHASED = "IAP";
    private static final String Product_IAP_CURRENCY = "IAP_CURRENCY";
    private static final String Product_IAP_PRICE = "IAP_PRICE";
    private static final String Product_IAP_PERIOD = "IAP_PERIOD";
    private static final String KEY_IS_SHOW_TUTORIAL = "Tutorial";

    public String getProductCurrency() {
        return sp.getString(Product_IAP_CURRENCY, "");
    }

    public void setProductCurrency(String value) {
         // apply updates the in-memory values at once and writes to disk in the background, so a
         // get that follows on this instance sees the new value.
         sp.edit().putString(Product_IAP_CURRENCY, value).apply();
    }

    public String getProductPrice() {
        return sp.getString(Product_IAP_PRICE, "");
    }

    public void setProductPrice(String value) {
         sp.edit().putString(Product_IAP_PRICE, value).apply();
    }

    public String getProductPeriod() {
        return sp.getString(Product_IAP_PERIOD, "");
    }

    public void setProductPeriod(String value) {
         sp.edit().putString(Product_IAP_PERIOD, value).apply();
    }

    public Boolean isPurchased() {
        return sp.getBoolean(KEY_IS_PURCHASED, false);
    }

    public void setIsPurchased(Boolean value) {
        sp.edit().putBoolean(KEY_IS_PURCHASED, value).apply();
    }

    public Boolean isShowTutorial() {
        // The default is true, so the tutorial stays enabled until false is stored through
        // setIsShowTutorial.
        return sp.getBoolean(KEY_IS_SHOW_TUTORIAL,true);
    }

    public void setIsShowTutorial(Boolean value) {
        sp.edit().putBoolean(KEY_IS_SHOW_TUTORIAL, value).apply();
    }


    public void setTheme(String themeRed){
        sp.edit().putString("ThemePref",themeRed).apply();

    }
    public String getTheme(){

        return sp.getString("ThemePref","Red");
    }

    public boolean getState() {
        return sp.getBoolean("State", false);
    }

    public void setState(boolean keyBoolean) {
        // Unlike the other setters, this uses commit, which writes synchronously on the calling
        // thread and returns a success flag that is ignored here.
        sp.edit().putBoolean("State", keyBoolean).commit();
    }
}
