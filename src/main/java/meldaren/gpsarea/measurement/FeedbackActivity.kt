/*
 * Collects a feedback title and description and hands them to a mail app chosen by the user.
 * onCreate applies the stored theme, drops the title bar, inflates the layout and starts a native
 * ad load into its placeholder views. The submit button checks both fields, then builds a send
 * intent addressed to the email field and opens a chooser.
 */
package meldaren.gpsarea.measurement

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Window
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView

import meldaren.gpsarea.measurement.ads.NativeAdsUtils
import meldaren.gpsarea.measurement.utils.SpreferenceManager

class FeedbackActivity : AppCompatActivity() {
    private var spreferenceManager:SpreferenceManager?=null
    /**
     * Public, so callers can change the recipient before the submit button is pressed.
     */
    var email="feedback@mail.example"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        spreferenceManager = SpreferenceManager.getSPreferences(this)

        when(spreferenceManager!!.theme){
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
        // Window features must be requested before setContentView or the request fails.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_feedback)

        NativeAdsUtils.getInstance().loadCustomNativeAds(this, this,
            findViewById(R.id.adplaceholder),
            findViewById(R.id.native_ad_container),
            findViewById(R.id.shimmer)
        )

        findViewById<CardView>(R.id.submitButton).setOnClickListener {
            val title=findViewById<EditText>(R.id.titleEt).text.toString().trim()
            val description=findViewById<EditText>(R.id.descriptionEt).text.toString().trim()

            // Trimmed values are tested, so whitespace-only input also gets the toast and nothing
            // is sent.
            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(description)){
                Toast.makeText(this, "Enter all fields", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            val emailIntent = Intent(Intent.ACTION_SEND)

            emailIntent.putExtra(
                Intent.EXTRA_EMAIL, arrayOf(
                    email
                )
            )

            // Subject and body are read again untrimmed, so they go out exactly as typed.
            emailIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                findViewById<EditText>(R.id.titleEt).text.toString()
            )

            emailIntent.putExtra(
                Intent.EXTRA_TEXT,
                findViewById<EditText>(R.id.descriptionEt).text.toString()
            )

            // The message/rfc822 type limits the chooser to apps that declare they handle mail
            // messages.
            emailIntent.type = "message/rfc822"

            // createChooser shows the picker every time, titled "Choose Mail App", instead of a
            // remembered default app.
            startActivity(Intent.createChooser(emailIntent, "Choose Mail App"))
        }
    }
}
