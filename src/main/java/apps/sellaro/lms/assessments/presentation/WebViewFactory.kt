/*
 * Makes a new WebView from the given Context and leaves its default settings as they are.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import android.webkit.WebView

private val WebViewFactory: (Context) -> WebView =
    { WebView(it) }
