/*
 * Shows a web page in a full-screen WebView and starts MainActivity when the device's default
 * network changes. onCreate inflates the layout, applies the shared browser settings and registers
 * a default-network callback. It then picks the page from the launch extras: a "testId" builds a
 * URL that carries the saved auth token, while a "src" web link is wrapped in a viewer prefix
 * chosen by the text it contains. The callback and onCreate share the networkListenerTriggered
 * flag, which must be set before registering, and onDestroy unregisters the callback kept in
 * networkCallback.
 */
package apps.sellaro.lms

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import apps.sellaro.lms.databinding.ActivityAppWebViewBinding
import com.sellaro.common.utils.showToast

class LmsWebViewActivity : AppCompatActivity() {
    private lateinit var mBinding: ActivityAppWebViewBinding
    private var url: String? = null
    /**
     * Each prefix ends in "url=", so the percent-encoded source link is appended directly as that
     * query value.
     */
    private val pdfPrefix = "https://drive.google.com/viewerng/viewer?embedded=true&url="
    private val pptPrefix = "https://docs.google.com/gview?embedded=true&url="
    private val docPrefix = "https://docs.google.com/gview?embedded=true&url="
    private val reportPdf = "https://report.portal.example/index.html?testid="
    private var showBackIcon: Boolean = false

    /**
     * False means the next network callback is the initial one delivered on registration and is
     * swallowed; once true, every onAvailable or onLost starts MainActivity.
     */
    var networkListenerTriggered = false
    private lateinit var sharedPreferences : SharedPreferences
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sharedPreferences = getSharedPreferences("shared_pref", MODE_PRIVATE)
        // Null when no token was saved; the string template below then writes the literal text
        // "null" after "token=".
        val authToken = sharedPreferences.getString("auth_token", null)

        mBinding = ActivityAppWebViewBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        val webView = mBinding.webView
        provideBrowserSettings(webView)

        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = object :
            ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {

                if (networkListenerTriggered) {
                    val launchIntent = Intent(Intent.ACTION_VIEW)
                    launchIntent.setClassName(
                        this@LmsWebViewActivity,
                        "apps.sellaro.lms.MainActivity"
                    )
                    startActivity(launchIntent)
                } else {
                    // The first callback fires right after registering; skip it (with no network
                    // at start none fires, so the flag starts set)
                    networkListenerTriggered = true
                }
            }

            // Losing the default network is handled the same way as gaining one: once the flag is
            // set, MainActivity is started by class name on top of this screen.
            override fun onLost(network: Network) {

                if (networkListenerTriggered) {
                    val launchIntent = Intent(Intent.ACTION_VIEW)
                    launchIntent.setClassName(
                        this@LmsWebViewActivity,
                        "apps.sellaro.lms.MainActivity"
                    )
                    startActivity(launchIntent)
                } else {
                    networkListenerTriggered = true
                }
            }
        }
        networkCallback = callback
        // Must run before registering so the first delivered callback sees the right value: with a
        // network present, false makes that initial onAvailable only set the flag; with none, true
        // makes the first network that arrives start MainActivity.
        networkListenerTriggered = connectivityManager.activeNetwork == null
        connectivityManager.registerDefaultNetworkCallback(callback)

        // If both extras are present, this page loads first, and the "src" block below overwrites
        // url and loads again.
        if (intent.hasExtra("testId")) {
            val testId = intent.getStringExtra("testId")
            if (testId.isNullOrEmpty()) {
                showToast(this, "Not a valid Id!")
                finish()
            } else {
                // testId and the token are inserted as plain text, without URL encoding.
                url = "https://downloadpapers.portal.example/$testId&token=$authToken"
                mBinding.webView.settings.builtInZoomControls = false
                mBinding.webView.settings.javaScriptEnabled = true
                mBinding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
                mBinding.webView.settings.allowFileAccess = true
                mBinding.webView.settings.allowContentAccess = true
                mBinding.webView.settings.allowFileAccess = true
                mBinding.webView.settings.allowFileAccessFromFileURLs = true
                mBinding.webView.settings.allowUniversalAccessFromFileURLs = true
                mBinding.webView.settings.domStorageEnabled = true
                mBinding.webView.settings.defaultTextEncodingName = "utf-8"
                mBinding.webView.settings.loadWithOverviewMode = true
                mBinding.webView.settings.useWideViewPort = true

                if (url != null) {
                    mBinding.webView.loadUrl(url!!)
                }
            }
        }

        if (intent.hasExtra("src")) {
            val src = intent.getStringExtra("src")
            // Rejects a missing, empty or non-http(s) link; finish() only schedules closing, so
            // onCreate still runs to its end.
            if(src.isNullOrEmpty() || !isWebUrl(src)) {
                showToast(this, "Not a valid format!")
                finish()
            } else {
                val temp = src.toString().lowercase()

                url = when {
                    temp.contains("ppt") || temp.contains("pptx") -> {
                        pptPrefix + Uri.encode(src)
                    }
                    temp.contains("pdf") -> {
                        pdfPrefix + Uri.encode(src)
                    }
                    temp.contains("docs") || temp.contains("doc") -> {
                        docPrefix + Uri.encode(src)
                    }
                    temp.contains("xlsx") || temp.contains("xl") -> {
                        docPrefix + Uri.encode(src)
                    }
                    else -> {
                        "$src"
                    }
                }

                mBinding.webView.settings.javaScriptEnabled = true
                mBinding.webView.settings.allowContentAccess = true
                mBinding.webView.settings.allowFileAccess = true
                if (url != null) {
                    mBinding.webView.loadUrl(url!!)
                }
            }
        }

        showBackIcon = intent.getBooleanExtra("showBackIcon", false)

    }

    /**
     * Unregisters the same callback object that onCreate registered, then clears the field so it
     * is never unregistered twice.
     */
    override fun onDestroy() {
        networkCallback?.let {
            (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .unregisterNetworkCallback(it)
        }
        networkCallback = null
        super.onDestroy()
    }

    private fun isWebUrl(value: String): Boolean {
        val scheme = Uri.parse(value).scheme?.lowercase()
        return scheme == "http" || scheme == "https"
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun provideBrowserSettings(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        // Any download the page starts is passed to
        // JavaScriptInterface.getBase64StringFromBlobUrl, and the string it returns is loaded into
        // the same WebView.
        webView.setDownloadListener { url, _, _, _, _ ->
            webView.loadUrl(JavaScriptInterface.getBase64StringFromBlobUrl(url))
        }
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.settings.databaseEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        // Page scripts reach this JavaScriptInterface instance through the global "Android"
        // object.
        webView.addJavascriptInterface(JavaScriptInterface(this), "Android")
        webView.settings.pluginState = WebSettings.PluginState.ON
    }
}
