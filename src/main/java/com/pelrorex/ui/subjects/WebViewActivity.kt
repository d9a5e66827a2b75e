/*
 * Shows one story in a full-screen WebView and restarts the main app task when connectivity
 * changes. The story is the ArticulationResponse.Data passed in the intent. onCreate registers a
 * default-network callback whose shared flag decides whether a callback only arms or restarts. It
 * then picks the layout and orientation from the story type. With a story it configures the
 * WebView, sets three cookies built from the story on its URL and loads that URL; without one it
 * shows a toast and finishes. onDestroy unregisters the callback.
 */
package com.pelrorex.ui.subjects

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.pelrorex.common.utils.toast
import com.pelrorex.databinding.ActivityWebViewBinding
import com.pelrorex.ui.subjects.model.ArticulationResponse
import com.pelrorex.ui.subjects.model.StoryCookie

class WebViewActivity : AppCompatActivity() {

    /**
     * Shared by onCreate and both callbacks: while true, any onAvailable or onLost launches the
     * main activity; while false, the next callback only sets it.
     */
    var networkListnereTriggered = false
    private lateinit var binding: ActivityWebViewBinding
    /**
     * Kept so onDestroy can unregister the same object; the also block assigns it before
     * registerDefaultNetworkCallback receives it.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView below, since Android rejects window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The first network callback only arms the listener; later changes restart the main app screen.
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Set before the callback is registered, so an immediate onAvailable already sees the
        // right starting value.
        networkListnereTriggered = connectivityManager.activeNetwork == null
        connectivityManager.registerDefaultNetworkCallback(object :
            ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // registerDefaultNetworkCallback calls onAvailable right away when a default
                // network already exists. That first call only sets the flag, so opening the
                // screen while online does not restart anything. Opened offline, the flag starts
                // set, so the first network restarts.
                if (networkListnereTriggered) {
                    val andyIntent = Intent(Intent.ACTION_VIEW)
                    andyIntent.setClassName(
                        this@WebViewActivity,
                        "apps.sellaro.lms.MainActivity"
                    )
                    // NEW_TASK with CLEAR_TASK clears the existing task, so this activity and
                    // everything under it are dropped and the main activity starts as the new
                    // root.
                    andyIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(andyIntent)
                } else {
                    networkListnereTriggered = true
                }


            }

            // A loss that comes while the flag is still false only arms it, so the next change of
            // either kind restarts.
            override fun onLost(network: Network) {
                if (networkListnereTriggered) {
                    val andyIntent = Intent(Intent.ACTION_VIEW)
                    andyIntent.setClassName(
                        this@WebViewActivity,
                        "apps.sellaro.lms.MainActivity"
                    )
                    andyIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(andyIntent)
                } else {
                    networkListnereTriggered = true
                }
            }
        }.also { networkCallback = it })


        // Null when the extra is absent; every use below goes through a safe call.
        var story = intent.getParcelableExtra<ArticulationResponse.Data?>("INTENT_PAGE_LINK")
        // The match is case-sensitive, and a null story or storyType yields false, so anything but
        // exactly "Articulate" gets the interactive back button.
        if(story?.storyType.equals("Articulate", false)){
            binding.toolbarLayout.visibility = View.VISIBLE
            binding.backForInteractive.visibility = View.GONE
            binding.backButton.setOnClickListener {
                finish()
            }
            binding.backTextview.text = "Exit"
        }else{
            binding.backForInteractive.visibility = View.VISIBLE
            binding.backForInteractive.setOnClickListener {
                finish()
            }
            binding.toolbar.visibility = View.GONE
        }
        // Example: "Articulate" locks portrait; "Interactive", "articulate" or null locks
        // landscape, which is applied even when a null story then closes the screen.
        if (story?.storyType.equals("Articulate", false)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        story?.let {
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.domStorageEnabled = true
            binding.webView.settings.allowFileAccess = true
            binding.webView.settings.databaseEnabled = true

            binding.webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)

                }
            }
            binding.webView.webViewClient = object : WebViewClient() {
                // Loads every requested navigation in this same WebView and returns true so the
                // system does not handle it, keeping links on this screen.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    view?.loadUrl(request?.url.toString())
                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)

                }
            }
            binding.webView.setOnKeyListener(object : View.OnKeyListener {
                // Only the key-up of Back, with history available, is consumed by stepping back
                // one page; on the first page it returns false and Back falls through to the
                // activity.
                override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {

                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (event.action == KeyEvent.ACTION_UP) {
                            if (binding.webView.canGoBack()) {
                                binding.webView.goBack()
                                return true
                            }
                        }
                    }
                    return false
                }
            })
            // Cookies are set before loadUrl so the first request for the story already carries
            // them; with no storyURL nothing is loaded.
            story.storyURL?.let { storyUrl ->
                setCookies(storyUrl, createCookieList(story))
                binding.webView.loadUrl(storyUrl)
            }
            Unit // a story without a storyURL keeps the screen open; only a missing story closes it
        }
            ?: run {
                toast(this, "Something went wrong")
                finish()
            }


    }

    /**
     * Unregistering stops the callback from restarting the app after this screen is gone.
     */
    override fun onDestroy() {
        networkCallback?.let {
            (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it)
        }
        super.onDestroy()
    }

    /**
     * Builds three name/value pairs in a fixed order from the story's policy, signature and
     * keyPairId fields, using the values as given.
     */
    private fun createCookieList(story: ArticulationResponse.Data): List<StoryCookie> {
        var cookieList = ArrayList<StoryCookie>()
        cookieList.add(StoryCookie("CloudFront-Policy", story.policy))
        cookieList.add(StoryCookie("CloudFront-Signature", story.signature))
        cookieList.add(StoryCookie("CloudFront-Key-Pair-Id", story.keyPairId))

        return cookieList
    }

    /**
     * Sets each cookie on the URL as one "name=value" string, then lets this WebView accept
     * third-party cookies; it reads binding, so it must run after onCreate inflates it.
     */
    fun setCookies(url: String?, cks: List<StoryCookie>) {
        val cm = CookieManager.getInstance()
        cm.acceptCookie()
        for (ck in cks) {
            cm.setCookie(url, ck.name + "=" + ck.value)
        }
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true)
    }
}
