/*
 * Opens the given URL in LmsWebViewActivity when invoked, passing it under the "src" extra.
 */
package apps.sellaro.lms.homepage.presentation

import android.content.Context
import android.content.Intent
import android.util.Log
import apps.sellaro.lms.LmsWebViewActivity

class CompeteQuotientOpenUrlAction (
    private val context: Context,
    private val url: String
): () -> Unit {

    override fun invoke() {
        val intent = Intent(context, LmsWebViewActivity::class.java)
        intent.putExtra("src", url)
        context.startActivity(intent)
        // The log runs only after startActivity returns, so a failed start leaves no log entry.
        Log.d("Web View URL", url)
    }
}
