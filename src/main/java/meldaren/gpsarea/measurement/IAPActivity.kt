/*
 * Subscription screen that shows the stored price and currency and starts a purchase when the
 * subscribe button is tapped. The tap shows a progress dialog and calls the purchase helper; the
 * result comes back through the shared isPurchased LiveData, which this screen only observes. When
 * it turns true the user is thanked, MainActivity is started on a cleared stack and this task's
 * activities are finished. The close button simply finishes the screen.
 */
package meldaren.gpsarea.measurement

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import meldaren.gpsarea.measurement.iap.AreaCalculatorPurchaseHelper
import meldaren.gpsarea.measurement.utils.SpreferenceManager

class IAPActivity : AppCompatActivity() {

    private var spreferenceManager: SpreferenceManager? = null
    private lateinit var areaCalculatorPurchaseHelper: AreaCalculatorPurchaseHelper
    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        spreferenceManager = SpreferenceManager.getSPreferences(this)

        when (spreferenceManager!!.theme) {
            "Blue" -> {
                setTheme(R.style.AppTheme2_Blue)
            }
            "Red" -> {
                setTheme(R.style.AppTheme2_Red)
            }
            "Purpal" -> {
                setTheme(R.style.AppTheme2_Pur)
            }
            "Green" -> {
                setTheme(R.style.AppTheme2_Green)
            }
            "LightGreen" -> {
                setTheme(R.style.AppTheme2_LightGreen)
            }
            "Orange" -> {
                setTheme(R.style.AppTheme2_Orange)
            }else->{
            setTheme(R.style.AppTheme2)
        }
        }
        setContentView(R.layout.activity_iapactivity)

        // Outside touches cannot cancel it, and in this class only onDestroy dismisses it.
        progressDialog = ProgressDialog(this)

        progressDialog?.let {
            it.setMessage("Subscription in progress...")
            it.setCanceledOnTouchOutside(false)
        }

        areaCalculatorPurchaseHelper = AreaCalculatorPurchaseHelper(this)

        val spf = SpreferenceManager.getSPreferences(this)

        // Price and currency are joined with a space, so "4.99" and "USD" display as "4.99 USD".
        findViewById<TextView>(R.id.iap_price).text =
            spf.productPrice + " " + spf.productCurrency

        findViewById<TextView>(R.id.subscribe_btn).setOnClickListener {
            progressDialog?.show()
            areaCalculatorPurchaseHelper.purchaseAreaCalculatorAdsPackage()
        }

        findViewById<ImageView>(R.id.closeBtn).setOnClickListener {
            finish()
        }

        // Observing with this activity as owner ties delivery to its lifecycle; LiveData also
        // hands a new observer the current value, so an already-true flag triggers the thank-you
        // and navigation as soon as the screen starts.
        isPurchased.observe(this, Observer { isPurchased ->
            if (isPurchased) {
                Toast.makeText(
                    this,
                    "Thank you for purchasing this product",
                    Toast.LENGTH_SHORT
                ).show()

                val intent = Intent(this, MainActivity::class.java)
                // CLEAR_TOP with NEW_TASK brings up MainActivity on a cleared stack, and
                // finishAffinity closes this screen and those beneath it in the task.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finishAffinity()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()

        // Dismissing here keeps the dialog's window from outliving the activity.
        progressDialog?.let {
            it.dismiss()
        }
    }

    companion object {
        /**
         * Held in the companion so one flag is shared across instances and can be set from outside
         * the activity; it holds no value until first set.
         */
        var isPurchased = MutableLiveData<Boolean>()
    }
}
