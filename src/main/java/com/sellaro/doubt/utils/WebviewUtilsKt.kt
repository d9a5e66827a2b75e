/*
 * Shows HTML description snippets in a WebView with MathJax math support. The loadDescription
 * extension can lock the view against scrolling and long presses. It then rewrites the first width
 * value to 100 and passes the text to load. load configures the WebView settings, wraps the text
 * in a full HTML page with a font, jQuery, MathJax and image-fitting CSS, and loads that page as
 * base64 data. The top-level isLoading flag is shared by all calls, and loadDescription sets it to
 * false before it calls load.
 */
@file:JvmName("WebviewUtilsKt")

package com.sellaro.doubt.utils

import android.graphics.Color
import android.util.Base64
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.webkit.WebViewClientCompat

var isLoading = true
/**
 * A null description returns at once and leaves the view untouched. Because scrollable defaults to
 * false, callers get the locked setup unless they pass true.
 */
fun WebView.loadDescription(description: String?, scrollable: Boolean=false) {

    if (description == null) return

    if (!scrollable) {
        isLongClickable = false
        setOnLongClickListener { true }

        // Returning true only for ACTION_MOVE consumes drag events, so the page cannot scroll
        // while taps still reach the WebView.
        setOnTouchListener { _, event ->
            event.action == MotionEvent.ACTION_MOVE
        }
        // load runs afterwards and sets this back to NORMAL.
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
    }
    isHapticFeedbackEnabled = false

    this.settings.apply {
        javaScriptEnabled = true
    }


    setBackgroundColor(Color.TRANSPARENT)
    // Replace the first three characters after the first "width:" with "100"
    val listDesc = description.split("width:").toMutableList()
    // A size of 1 means the text contains no width:, so the else branch loads it unchanged.
    if (listDesc.size > 1) {
        // Only the first occurrence changes. For example, "width:640px" gives the part "640px",
        // which becomes "100px". If fewer than three characters follow, drop(3) returns an empty
        // string and only "100" remains.
        listDesc[1] = "100" + listDesc[1].drop(3)
        var widenedDescription = ""
        // Rejoins the parts and puts width: back before every part after the first, so the text
        // matches the original except for the replaced digits.
        for ((i, item) in listDesc.withIndex())
            widenedDescription = widenedDescription + (if (i > 0) "width:" else "") + item
        isLoading = false
        load(widenedDescription,this)
        Log.d("TAG", "loadDescription: "+isLoading)
    } else {
        // This logs before the flag is cleared, so the first call shows true and later calls show
        // false.
        Log.d("TAG", "loadDescription1: "+isLoading)
        isLoading = false
        load(description,this)
    }
}
/**
 * Each call resets the webViewClient and every setting below. It enables JavaScript, which the
 * MathJax and jQuery scripts need.
 */
fun load(content: String, webView: WebView) {
    val settings = webView.settings
    webView.webViewClient = WebViewClientCompat()
    settings.loadWithOverviewMode = true
    settings.databaseEnabled = true
    settings.domStorageEnabled = true
    settings.javaScriptEnabled = true
    webView.setInitialScale(1)
    settings.useWideViewPort = true
    settings.cacheMode = WebSettings.LOAD_DEFAULT
    settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
    webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
    webView.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
    webView.isScrollbarFadingEnabled = true
    webView.isVerticalScrollBarEnabled = false
    webView.isHorizontalScrollBarEnabled = false
    webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

    // Kotlin substitutes only $content here, because a $ followed by a quote or another $ stays
    // literal. The MathJax delimiters therefore reach the page as written. The content is inserted
    // unescaped, so it is parsed as HTML.
    val head = """
        <!DOCTYPE html>
        <html>
        <head>
        <link href='https://fonts.googleapis.com/css?family=Montserrat' rel='stylesheet'>
        <meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=yes">
        <script type="text/x-mathjax-config">
            MathJax.Hub.Config({
    extensions: ['fast-preview.js', 'mtable.js'],
    jax: ['input/TeX', 'output/HTML-CSS', 'output/NativeMML'],
    messageStyle: 'none',
    "fast-preview": {
        disabled: false
    },
    "HTML-CSS": {
        linebreaks: { automatic: true, width: "container" },
        availableFonts: ["STIX-Web", "TeX"],
        showMathMenu: true
    },
  
    tex2jax: {
        inlineMath: [ ['$', '$'] ],
        displayMath: [ ['$$', '$$'] ],
        processEscapes: true
    },
    TeX: {
        extensions: ["file:///android_asset/MathJax/extensions/TeX/mhchem.js"],
        mhchem: { legacy: false }
    }
});
        </script>
        <script src="file:///android_asset/jquery.min.js" type="text/javascript"></script>
        <script src='https://cdn.jsdelivr.net/npm/mathjax@3.2.2/es5/mml-chtml.js?config=TeX-AMS-MML_HTMLorMML'></script> 
        <style>img{display: inline; height: auto; max-width: 100%;}
        body {
            font-family: 'Montserrat'
        }
        </style>
        </head>
        <body>
        $content
        </body>
        </html>
    """.trimIndent()

    // Base64-encoding the UTF-8 bytes lets characters such as # or % in the content pass through
    // loadData intact.
    val encodedHTML = Base64.encodeToString(head.toByteArray(), Base64.NO_PADDING)

    webView.loadData(encodedHTML, "text/html", "base64")
}

/**
 * The same as webView.loadDescription(description, scrollable), for callers that pass the view.
 */
@JvmName("loadDescriptionInto")
fun loadDescription(webView: WebView, description: String?, scrollable: Boolean = false) =
    webView.loadDescription(description, scrollable)
