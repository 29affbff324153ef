/*
 * Drives the premium subscription from the main menu through IAPActivity. A product is added to
 * BillingClient's test store and bought by clicking subscribe, then the test checks the price
 * shown, the acknowledged purchase, the saved purchased flag, the toast and the restarted menu.
 * subscribe opens IAPActivity, clicks and drains the main looper. purchases reads subscriptions
 * back through a new client. The second test shows that a click on an empty store buys nothing and
 * leaves the screen open.
 */
package meldaren.gpsarea.measurement;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.MutableLiveData;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import java.util.List;
import meldaren.gpsarea.measurement.utils.SpreferenceManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** The premium subscription through IAPActivity, AreaCalculatorPurchaseHelper and the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    @Before @After
    public void emptyStore() {
        BillingClient.resetTestStore();
        IAPActivity.Companion.setPurchased(new MutableLiveData<>());
        ShadowChoreographer.setPaused(true); // the menu's premium button pulses for ever: frames only as the clock moves
    }

    private IAPActivity subscribe(Intent open) {
        IAPActivity iap = Robolectric.buildActivity(IAPActivity.class, open).setup().get();
        iap.findViewById(R.id.subscribe_btn).performClick();
        // Draining the main looper lets work posted by setup and the click run, so the purchase,
        // toast and finish are in place before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
        return iap;
    }

    private static List<Purchase> purchases(IAPActivity iap) {
        return BillingClient.newBuilder(iap).build().queryPurchases(BillingClient.SkuType.SUBS).getPurchasesList();
    }

    @Test
    public void subscribeBuysAcknowledgesAndRestartsMenuWithoutPremium() {
        BillingClient.addTestProduct("iap_sub", "$4.99", "USD", "P1M");
        MainActivity menu = Robolectric.setupActivity(MainActivity.class);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.upgradePremiumBtn).getVisibility());
        menu.findViewById(R.id.upgradePremiumBtn).performClick();
        IAPActivity iap = subscribe(shadowOf(menu).getNextStartedActivity());
        // The label joins price and currency code with a space: "$4.99" and "USD" from the product
        // added above give "$4.99 USD".
        assertEquals("$4.99 USD", ((TextView) iap.findViewById(R.id.iap_price)).getText().toString());
        assertEquals("iap_sub", purchases(iap).get(0).getSku());
        assertTrue(purchases(iap).get(0).isAcknowledged());
        assertTrue(SpreferenceManager.getSPreferences(iap).isPurchased());
        assertEquals("Thank you for purchasing this product", ShadowToast.getTextOfLatestToast());
        assertTrue(iap.isFinishing());
        // On success IAPActivity finishes and starts MainActivity; a menu built from that intent
        // shows the state after the purchased flag is saved.
        Intent restart = shadowOf(iap).getNextStartedActivity();
        MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.upgradePremiumBtn).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.upgradePremiumBtn2).getVisibility());
    }

    @Test
    public void emptyStoreSellsNothing() {
        IAPActivity iap = subscribe(null);
        assertTrue(purchases(iap).isEmpty());
        assertFalse(SpreferenceManager.getSPreferences(iap).isPurchased());
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(iap).getNextStartedActivity());
        assertFalse(iap.isFinishing());
    }
}
