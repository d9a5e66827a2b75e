/*
 * Click action that opens the in-app web view activity on the URL held in a shared ObjectRef,
 * showing a back icon, and logs that URL.
 */
package apps.sellaro.lms.homepage.presentation

import android.content.Context
import android.content.Intent
import android.util.Log

import apps.sellaro.lms.LmsWebViewActivity

import kotlin.jvm.internal.Ref

private class WellnessTypeOpenWebViewAction(
    private val context: Context,
    private val url: Ref.ObjectRef<String>
) : Function0<Unit> {
    override fun invoke() {
        val webViewIntent = Intent(context, LmsWebViewActivity::class.java)
        // Read when invoked, so the latest url.element is used.
        webViewIntent.putExtra("src", url.element)
        webViewIntent.putExtra("showBackIcon", true)
        context.startActivity(webViewIntent)
        Log.d("Web View URL", url.element)
    }
}
