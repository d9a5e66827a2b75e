/*
 * Groups stateless Android helpers for toasts, dialogs, a WebView that renders HTML with MathJax,
 * a card-flip animation, a stretched bar drawable and network checks. For HTML, loadDescription
 * sets up touch and scroll behaviour and edits the first width value, then passes the text to
 * load. load applies the render settings, wraps the text in a page that pulls jQuery and MathJax
 * from the app assets, and loads that page. getModifiedDrawable takes its width from
 * getDisplaySize. Every network helper reads the ConnectivityManager's active network, and the
 * wrappers forward to the Context extension.
 */
package com.pelrorex.utils

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import com.pelrorex.R
import com.pelrorex.databinding.LayoutCustomDialog1Binding
import kotlin.reflect.KFunction0

/**
 * Shows a short toast with the given message unless it is null
 */
fun Context.showToast(message: String?) {
    message?.let {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Null input returns before any WebView setting changes, so the view keeps whatever it last
 * showed. A non-null description is always loaded through load with the same scrollable flag.
 */
fun WebView.loadDescription(description: String?, scrollable: Boolean = true) {

    if(description == null) return

    if (!scrollable){
        this.isLongClickable = false
        // Returning true consumes long presses, so no text-selection or context menu opens.
        this.setOnLongClickListener { true }
        // The touch listener consumes only ACTION_MOVE, so drags never scroll the page while taps
        // still pass through to the WebView.
        this.setOnTouchListener { v, event -> event.action == MotionEvent.ACTION_MOVE }
        this.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        this.isHorizontalScrollBarEnabled = false
        this.isVerticalScrollBarEnabled = false
    }else{
        this.isHorizontalScrollBarEnabled = true
        this.isScrollbarFadingEnabled = false
        this.isVerticalScrollBarEnabled = true
        this.scrollBarFadeDuration = 4000
    }

    this.isHapticFeedbackEnabled = false
    this.settings.javaScriptEnabled = true
    // A fully transparent ARGB value lets the parent layout show behind the page.
    this.setBackgroundColor(0x00000000)
    // Splitting and then joining with the same "width:" separator leaves all text unchanged except
    // the piece after the first occurrence. Later width values are kept as they are.
    val parts: MutableList<String> = description.split("width:").toMutableList()
    // A description without "width:" splits into one part and is loaded unchanged.
    if (parts.size > 1) {
        // Replace the first three characters of the first width value with "100"
        parts[1] = "100" + parts[1].drop(3)
        load(parts.joinToString("width:"), this, scrollable)
    } else {
        load(description, this, scrollable);
    }
}

/**
 * The scrollable flag only decides zoom controls and scrollbar fading. The layout, cache, priority
 * and hardware-layer settings are applied in both cases. Content is inserted into the page body as
 * raw HTML, with no escaping.
 */
fun load(content: String, webView: WebView, scrollable: Boolean) {

    val settings = webView.settings
    settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
    webView.settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
    webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
    webView.settings.setLoadWithOverviewMode(true);
    webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    webView.setOnLongClickListener(object : View.OnLongClickListener {
        override fun onLongClick(v: View?): Boolean {
            return true
        }
    })
    webView.isClickable = true

    if (scrollable){
        // The scrollable case turns on pinch zoom with on-screen controls, and its scrollbars fade
        // after 4000 ms.
        webView.settings.setDisplayZoomControls(true)
        webView.settings.builtInZoomControls = true
        webView.isScrollbarFadingEnabled = true
        webView.isVerticalScrollBarEnabled = true
        webView.scrollBarFadeDuration = 4000
    }else{
        webView.settings.setDisplayZoomControls(false)
        webView.settings.builtInZoomControls = false
        webView.isScrollbarFadingEnabled = true
        // A zero fade duration hides the scrollbars at once in the non-scrollable case.
        webView.scrollBarFadeDuration = 0
    }

    webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
    webView.settings.setLoadWithOverviewMode(true);

    // Inside this raw string, ${'$'} writes a literal dollar sign. The display-math delimiters
    // therefore come out as $$ in the page, while $content is a real Kotlin template that inserts
    // the body.
    val html = """
                <!DOCTYPE html>
                <html>
                   <head>
                      <meta charset="UTF-8">
                      <script type="text/x-mathjax-config">

MathJax.Hub.Config({

tex2jax: { inlineMath: [["$","$"],["\\(","\\)"]],

                                            CommonHTML: { linebreaks: { automatic: true } },
                                            "HTML-CSS": { linebreaks: { automatic: true } },
                                            SVG: { linebreaks: { automatic: true } },
                                            showMathMenu: false,
                                            processEscapes: true,
                                            messageStyle: "none"

tex: {
    
autoload: expandable({

action: ['toggle', 'mathtip', 'texttip'],

amscd: [[], ['CD']],

bbox: ['bbox'],

boldsymbol: ['boldsymbol'],

braket: ['bra', 'ket', 'braket', 'set', 'Bra', 'Ket', 'Braket', 'Set', 'ketbra', 'Ketbra'],

cancel: ['cancel', 'bcancel', 'xcancel', 'cancelto'],

color: ['color', 'definecolor', 'textcolor', 'colorbox', 'fcolorbox'],

enclose: ['enclose'],

extpfeil: ['xtwoheadrightarrow', 'xtwoheadleftarrow', 'xmapsto',

'xlongequal', 'xtofrom', 'Newextarrow'],

html: ['href', 'class', 'style', 'cssId'],

mhchem: ['ce', 'pu'],

newcommand: ['newcommand', 'renewcommand', 'newenvironment', 'renewenvironment', 'def', 'let'],

unicode: ['unicode'],

verb: ['verb']

}

}

displayMath: [ ['${'$'}${'$'}','${'$'}${'$'}'], ["\\[","\\]"] ],

processEscapes: true },

"HTML-CSS": {

linebreaks: { automatic: true, width: "container" }

}

});

</script>

 

<script src="file:///android_asset/jquery.min.js" type="text/javascript"></script>

<!-- <script src='https://cdn.mathjax.org/mathjax/latest/MathJax.js?config=TeX-AMS-MML_HTMLorMML'></script> -->

<script src="file:///android_asset/tex-mml-chtml.js" type="text/javascript"></script>
                   </head>
                   <body>
                   $content
                   </body>
                </html>
            """.trimIndent()

    webView.loadDataWithBaseURL(
        "file:///android_asset/",
        html, "text/html", "UTF-8", ""
    )
}

/**
 * Shows a plain dialog whose only button, labelled from R.string.close, dismisses it.
 */
fun Context.showAlertDialog(title: String, message :String) {
    val alertDialog = AlertDialog.Builder(this)
    alertDialog.setTitle(title)
        .setMessage(message)
        .setPositiveButton(
            this.getText(R.string.close)
        ) { dialog, which -> dialog.dismiss() }
        .create().show()
}

fun Context.getDisplaySize(): Int {

    // The pair is built as heightPixels to widthPixels, so the name width holds the height and
    // height holds the screen width.
    val (width, height) = with(resources.displayMetrics) {
        heightPixels to widthPixels
    }
    // Returns the screen width minus 200 pixels. For example, a 1080-pixel-wide screen gives 880.
    return (height - 200)
}

/**
 * Takes a GradientDrawable resource and returns a bitmap drawable 10 pixels tall, with a width of
 * one dotsCount-th of getDisplaySize. For example, 880 / 4 gives 220 pixels. A dotsCount of zero
 * throws ArithmeticException. A resource that is null or not a GradientDrawable makes the cast
 * throw.
 */
fun Context.getModifiedDrawable(res: Int , dotsCount:Int):Drawable {

    val dotRadius = getDisplaySize() / dotsCount

    val drawable = ContextCompat.getDrawable(this, res)
    drawable as GradientDrawable

    val bitmap: Bitmap = drawable.toBitmap(dotRadius, 10)

    return BitmapDrawable(resources, Bitmap.createScaledBitmap(bitmap, dotRadius, 10, true))
}
/**
 * The dialog cannot be cancelled by back press or an outside touch, so only its two buttons close
 * it. If data-binding inflation returns null, every view update below is skipped.
 */
fun Context.showDialog(
    title: String= "",
    subTitle: String?= "",
    buttonText: String = "Ok",
    button2Text: String = "Cancel",
    kFunction0: KFunction0<Unit>? = null
) {
    val binding: LayoutCustomDialog1Binding? =
        DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.layout_custom_dialog1,
            null,
            false
        )

    val alertDialog = AlertDialog.Builder(this , R.style.CustomDialog).create()
    alertDialog.setView(binding?.root)
    alertDialog.setCancelable(false)
    alertDialog.show()
    alertDialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.transparent_white)))
    binding?.textViewTitle?.text = title
    binding?.textviewSubTitle?.text = subTitle
    binding?.button?.text = buttonText
    binding?.textviewCancel?.text = button2Text
    binding?.textviewCancel?.setOnClickListener{
        alertDialog.dismiss()
    }
    // The optional callback runs before the dismiss. The cancel view only dismisses and never
    // calls it.
    binding?.button?.setOnClickListener{
        kFunction0?.invoke()
        alertDialog.dismiss()
    }
}

/**
 * Flips from inVisibleView, which is rotated out and then hidden, to visibleView, which is made
 * visible and rotated in. Both animator sets start together.
 */
fun flipCard(
    context: Context,
    visibleView: View,
    inVisibleView: View
) {

    try{

        visibleView.visibility = View.VISIBLE

        val scale = context.resources.displayMetrics.density
        // Scaling the camera distance by screen density keeps the 3D perspective similar across
        // screens. For example, a density of 3 gives a distance of 24000.
        val cameraDist =  8000 * scale
        visibleView.cameraDistance = cameraDist
        inVisibleView.cameraDistance = cameraDist

        val flipOutAnimatorSet = AnimatorInflater
            .loadAnimator(context, R.animator.flip_out) as AnimatorSet
        flipOutAnimatorSet.setTarget(inVisibleView)

        val flipInAnimatorSet = AnimatorInflater
            .loadAnimator(
                context,
                R.animator.flip_in
            ) as AnimatorSet
        flipInAnimatorSet.setTarget(visibleView)

        flipOutAnimatorSet.start()
        flipInAnimatorSet.start()

        // The listener is added after start, but onAnimationEnd still fires when the flip-in
        // finishes. Only then does the outgoing view become GONE.
        flipInAnimatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                inVisibleView.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }


        })
    }catch (e:Exception){
        // If loading or casting an animator throws, the code falls back to an instant swap with no
        // animation.
        visibleView.visibility = View.VISIBLE
        inVisibleView.visibility = View.GONE
    }

}

/**
 * True when the device has an active network that can carry traffic (any transport).
 */
fun Context.isNetworkConnected(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
    val network = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
    // Checks only the internet capability, not whether the network is validated.
    return capabilities.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/**
 * requireContext throws if the fragment is not attached to a context.
 */
fun androidx.fragment.app.Fragment.isNetworkConnected(): Boolean = requireContext().isNetworkConnected()

/**
 * The distinct JVM names let Java callers reach these static wrappers without clashing with the
 * extension functions of the same name.
 */
@JvmName("isNetworkConnectedOf")
fun isNetworkConnected(context: Context): Boolean = context.isNetworkConnected()

@JvmName("isNetworkConnectedOfFragment")
fun isNetworkConnected(fragment: androidx.fragment.app.Fragment): Boolean = fragment.isNetworkConnected()

/**
 * The transport of the active network, as analytics events report it: "WIFI", "CELLULAR",
 * "ETHERNET", "OTHER", or "NONE" when there is no active network.
 */
fun getNetworkCapabilities(context: Context): String {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        ?: return "NONE"
    // The branches are checked in order, so a network that reports both Wi-Fi and cellular
    // transports is reported as "WIFI".
    return when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "CELLULAR"
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
        else -> "OTHER"
    }
}
