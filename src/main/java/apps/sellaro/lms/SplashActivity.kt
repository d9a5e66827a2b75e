/*
 * Shows the splash layout, starts a Remote Config fetch through the view model and hands the
 * activity's shared preferences to GatewayAuthHelper. It loads a stored logo URL with Glide,
 * falling back to a bundled drawable, then after two seconds opens MainActivity with the
 * notification extras and closes itself.
 */
package apps.sellaro.lms

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import apps.sellaro.lms.apis.GatewayAuthHelper
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity(){

    private val splashViewModel: SplashViewModel by viewModels()
    private lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        splashViewModel.getHeapRestrictionsFromFirebase()
        sharedPreferences = getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        // GatewayAuthHelper reads from this static reference, so it must be assigned before
        // getProductId and getTenantId are called on the next line.
        GatewayAuthHelper.sharedPreferencesInstance = sharedPreferences
        Log.d("getProductId",GatewayAuthHelper.getProductId().toString() + "/" + GatewayAuthHelper.getTenantId())
        val splashLogo : String = sharedPreferences.getString("iconImage" , "") ?: ""

        // Read now, because inside the delayed block the local name intent shadows the activity's
        // launch intent.
        val notificationBody = intent.getStringExtra("notificationBody")
        val url = intent.getStringExtra("url")

        val logoImage = findViewById<ImageView>(R.id.splash_imageView)!!
        // An empty value means no stored icon, so the image from the layout stays.
        if(splashLogo.isNotEmpty()){
            Glide.with(this).load(splashLogo).error(R.drawable.splash_screen).into(logoImage)
        }

        // Fixed 2000 ms delay on the main looper; finish() takes the splash off the back stack so
        // Back does not return to it.
        Handler(Looper.getMainLooper()).postDelayed({
            val intent = Intent(this@SplashActivity, MainActivity::class.java)
            intent.putExtra("notificationBody", notificationBody)
            intent.putExtra("url", url)
            startActivity(intent)
            finish()
        }, 2000)
    }
}
