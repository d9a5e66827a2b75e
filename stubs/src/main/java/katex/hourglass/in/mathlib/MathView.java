// Stand-in for the KaTeX MathView library (not served here): a WebView that shows HTML text with TeX
// between $...$ / $$...$$ / \(...\) / \[...\] typeset. It typesets with MathJax from the same public
// script address the app's own SearchMathView uses.
package katex.hourglass.in.mathlib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MathView extends WebView {
    private static final String MATHJAX = "https://cdn.jsdelivr.net/npm/mathjax@3/es5/tex-mml-chtml.js";

    public MathView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setBackgroundColor(0);
    }

    private int textSize = 14;
    private int textColor = 0xFF000000;

    public void setTextSize(int size) {
        textSize = size;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setDisplayText(String text) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"UTF-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<script>window.MathJax={tex:{inlineMath:[['$','$'],['\\\\(','\\\\)']],"
                + "displayMath:[['$$','$$'],['\\\\[','\\\\]']],processEscapes:true}};</script>"
                + "<script async src=\"" + MATHJAX + "\"></script></head><body style=\"font-size:" + textSize
                + "px;color:#" + String.format("%06X", textColor & 0xFFFFFF) + "\">"
                + (text == null ? "" : text) + "</body></html>";
        loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}
