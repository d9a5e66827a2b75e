/*
 * Shows the lms_web_view layout and sets FLAG_SECURE, which blocks screenshots, unless the remote
 * screen-share flag is on. If the "URL" extra is missing or empty, it shows a toast and closes.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.document.screen

import android.os.Bundle
import android.view.WindowManager
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import com.sellaro.common.utils.showToast

class LmsWebViewActivity : AppCompatActivity() {
    private lateinit var webView: WebView
    private var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lms_web_view_sl)

        // Block screenshots unless screen sharing is enabled remotely
        if (!SLSharedPreference.enableScreenShareFromFirebase())
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )

        // Extract URL from intent
        val url = intent.getStringExtra("URL")
        // Both null and "" count as invalid. finish does not return early, so the rest of onCreate
        // still runs first.
        if (url.isNullOrEmpty()) {
            showToast(this,"Not a valid format!")
            finish()
        }

    }
}
