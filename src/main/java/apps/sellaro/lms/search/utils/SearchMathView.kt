/*
 * Renders a formula or HTML snippet in a WebView by wrapping it in a full HTML page and loading
 * that page whenever the display text is set. The XML constructor reads styled attributes and
 * turns the given dimension into a CSS pixel size before it sets the text, so the page is built
 * with that size. A size change after text is set shows only after setDisplayText runs again. The
 * page pins the font, the text colour and a two-line clamp with an ellipsis, and adds the MathJax
 * script only when the text contains MathML. When clickable, a press goes to the view's click
 * listener instead of the page.
 */
package apps.sellaro.lms.search.utils

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.core.content.ContextCompat

import apps.sellaro.selflearnv21.R

class SearchMathView : WebView {
    private val TAG = "KhanAcademyKatexView"
    /**
     * Starts false; setClickable sets it to the inverse of the clickable flag.
     */
    private var enableZoomInControls = false
    private var displayText: String? = null
    private var textColor = 0
    /**
     * Font size in CSS pixels written into the page: 12 unless an XML dimension overrides it.
     */
    private var textSize = 0
    /**
     * When true, onTouchEvent turns each press into a click callback.
     */
    private var clickable = false

    /**
     * A view created in code starts with size 12 and no text, so nothing loads until
     * setDisplayText is called.
     */
    constructor(context: Context) : super(context) {
        this.configurationSettingWebView(enableZoomInControls)
        setDefaultTextColor(context)
        setDefaultTextSize()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        configurationSettingWebView(enableZoomInControls)
        // Values are read by their index in the MathView styleable array, so the numbers below
        // must match the order of attributes declared there.
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.MathView, 0, 0)
        // A failure while reading attributes is only logged, and whatever was applied before the
        // failure stays in place.
        try {
            setBackgroundColor(typedArray.getInteger(4, ContextCompat.getColor(context, apps.sellaro.lms.R.color.transperent)))
            setTextColor(typedArray.getColor(2, ContextCompat.getColor(context, apps.sellaro.lms.R.color.black)))
            // A missing dimension falls back to 12f, which pixelSizeConversion maps straight to
            // size 12.
            pixelSizeConversion(typedArray.getDimension(3, DEFAULT_TEXT_SIZE))
            // The text is set after the size because setDisplayText builds and loads the page at
            // once.
            setDisplayText(typedArray.getString(1))
            // Runs last and re-applies the WebView settings; it does not reload the page.
            setClickable(typedArray.getBoolean(0, false))
        } catch (e: Exception) {
            Log.d(TAG, "Exception:" + e)
        } finally {
            // The typed array is recycled whether reading succeeded or not, as TypedArray
            // requires.
            typedArray.recycle()
        }
    }

    /**
     * Always re-enables the view and records the flag for onTouchEvent, then re-applies the
     * WebView settings and redraws.
     */
    override fun setClickable(clickable: Boolean) {
        isEnabled = true
        this.clickable = clickable
        this.enableZoomInControls = !clickable
        configurationSettingWebView(enableZoomInControls)
        invalidate()
    }

    fun setViewBackgroundColor(color: Int) {
        setBackgroundColor(color)
        invalidate()
    }

    /**
     * Scales a raw dimension down by 1.6 and truncates it, so 32f becomes 20. Exactly 12f, the
     * default, becomes 12 without scaling.
     */
    private fun pixelSizeConversion(pixels: Float) {
        if (pixels == DEFAULT_TEXT_SIZE) {
            setTextSize(12.toInt())
        } else {
            setTextSize((pixels / 1.6).toInt())
        }
    }

    /**
     * Turns on JavaScript for the MathJax script and file access for the android_res font URLs.
     * Zoom and scroll bars are turned off.
     */
    private fun configurationSettingWebView(setEnableZoomInControls: Boolean) {
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val webSettings = settings
        webSettings.javaScriptEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.allowFileAccess = true
        webSettings.displayZoomControls = false
        webSettings.setBuiltInZoomControls(false)
        webSettings.setSupportZoom(false)
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
    }

    /**
     * Null is stored, but loadData skips it, so the page loaded before stays visible.
     */
    fun setDisplayText(formulaText: String?) {
        this.displayText = formulaText
        loadData()
    }

    /**
     * Rebuilds the whole HTML document on every read from the current displayText and textSize.
     */
    private val offlineKatexConfig: String
        private get() {
            val fomulaText: String
            // The match ignores case, so both <MATH> and <math> pull in the MathJax script. Plain
            // text and TeX-only input get no script tag.
            if (displayText != null && displayText?.lowercase()?.contains("<math")!!) {
                fomulaText = "<script id=\"MathJax-script\" src=\"https://cdn.jsdelivr.net/npm/mathjax@3/es5/tex-mml-chtml.js\"></script>"
            } else {
                fomulaText = ""
            }
            // The inline config sets $...$ and \(...\) as inline delimiters and $$...$$ and
            // \[...\] as display delimiters. The CSS clamps the wrapping div to two lines with an
            // ellipsis. It also forces Montserrat at weight 500, the textSize value in px, a 16px
            // line height and one fixed colour on all text and MathML elements.
            val str = "\n                <!DOCTYPE html>\n                    <html>\n                        <head>\n                            <meta charset=\"UTF-8\">\n                            <script type=\"text/x-mathjax-config\">\n                                window.MathJax = {\n    tex: {\n      inlineMath: [['$', '$'], ['\\\\(', '\\\\)']],\n      displayMath: [['$$', '$$'], ['\\\\[', '\\\\]']],\n      processEscapes: true,\n      tags: 'ams'\n    },\n    options: {\n      ignoreHtmlClass: 'tex2jax_ignore',\n      processHtmlClass: 'tex2jax_process'\n    },\n    loader: {\n      load: ['[tex]/ams']\n    }\n};\n                            </script>                          \n                            " +
                    fomulaText +
                    "\n                            <style type=\"text/css\">\n                                @font-face {\n    font-family: 'Montserrat';\n    src: url('file:///android_res/font/montserrat_black.ttf') format('truetype');\n    font-weight: 900; /* Corrected to black */\n}\n@font-face {\n    font-family: 'Montserrat';\n    src: url('file:///android_res/font/montserrat_bold.ttf') format('truetype');\n    font-weight: 700; /* Corrected to bold */\n}\n@font-face {\n    font-family: 'Montserrat';\n    src: url('file:///android_res/font/montserrat_italic.ttf') format('truetype');\n    font-weight: italic;\n}\n@font-face {\n    font-family: 'Montserrat';\n    src: url('file:///android_res/font/montserrat_light.ttf') format('truetype');\n    font-weight: 300; /* Corrected to light */\n}\n@font-face {\n    font-family: 'Montserrat';\n    src: url('file:///android_res/font/montserrat_medium.ttf') format('truetype');\n    font-weight: 500; /* Corrected to medium */\n}\n@font-face {\n    font-family: 'Montserrat';\n    src: url('file:///android_res/font/montserrat_regular.ttf') format('truetype');\n    font-weight: 400; /* Corrected to normal */\n}\n@font-face {\n    font-family: 'Montserrat';\n    src: url('file:///android_res/font/montserrat_semi_bold.ttf') format('truetype');\n    font-weight: 600; /* Corrected to semibold */\n}\n                            </style>\n                            <style type='text/css'>\n                                .two-line-ellipsis {\n                                    display: -webkit-box;\n                                    -webkit-line-clamp: 2; /* Limit to 2 lines */\n                                    -webkit-box-orient: vertical;\n                                    overflow: hidden;\n                                    text-overflow: ellipsis;\n                                }\n                                body, div, p, span, math, mrow, mi, mo, mn, msup, msub, mfrac, mtext, .MJX-TEX {\n                                    white-space: normal !important;\n                                    text-align: left !important;\n                                }\n                                body, div, p, span {\n                                    margin: 0px !important;\n                                    padding: 0px !important;\n                                }\n                                                                \n                                body, div, p, span, math, mrow, mi, mo, mn, msup, msub, mfrac, msqrt, menclose, mfenced, mtext, .MJX-TEX {\n                                    font-family: 'Montserrat' !important;\n                                    font-weight: 500 !important;\n                                    font-size:" +
                    textSize +
                    "px !important;\n                                    line-height: 16px !important;\n                                    color: #14142B !important;\n                                    background-color: #00000000 !important;\n                                }\n                             </style>\n                        </head>\n                            <body>\n                                <div class=\"two-line-ellipsis\">\n                                    {formula}\n                                </div>\n                            </body>\n                    </html>"
            // displayText goes in verbatim as HTML, so any markup in it is rendered rather than
            // shown as text.
            return str.replace("{formula}", displayText ?: "")
        }

    private fun setTextSize(textSize: Int) {
        this.textSize = textSize
    }

    private fun setTextColor(textColor: Int) {
        this.textColor = textColor
    }

    private fun getHexColor(intColor: Int): String {
        return String.format("#%06X", 0xFFFFFF and intColor)
    }

    private fun setDefaultTextColor(context: Context) {
        textColor = Color.parseColor("#14142B")
    }

    private fun setDefaultTextSize() {
        textSize = 12
    }

    /**
     * Does nothing for null text. Otherwise it loads the generated page as UTF-8 HTML with
     * about:blank as the history URL.
     */
    private fun loadData() {
        if (displayText != null) {
            loadDataWithBaseURL("null", offlineKatexConfig, "text/html", "UTF-8", "about:blank")
        }
    }

    /**
     * When clickable, a press fires the click listener and returns false. Under Android's touch
     * rules the rest of that gesture then skips this view. Otherwise the WebView handles touches
     * as usual.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (clickable && event.action == MotionEvent.ACTION_DOWN) {
            callOnClick() // Delegate click handling
            return false
        }
        return super.onTouchEvent(event) // Allow other touch events to be processed normally
    }

    companion object {
        /**
         * Marks a missing text-size attribute; pixelSizeConversion compares against it exactly.
         */
        private const val DEFAULT_TEXT_SIZE = 12f
    }
}
