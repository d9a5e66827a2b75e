/*
 * Opens a tapped presentation in LmsWebViewActivity, passing its src under the "src" extra. A null
 * src throws NullPointerException instead of starting the activity.
 */
package apps.sellaro.lms.my_library.screen

import android.content.Context
import android.content.Intent
import apps.sellaro.lms.LmsWebViewActivity
import apps.sellaro.lms.my_library.modal.Presentations

class NotesPresentationClick(
    private val context: Context,
    private val presentations: Presentations
) : Function0<Unit> {
    override fun invoke() {
        val intent = Intent(context, LmsWebViewActivity::class.java)
        intent.putExtra(
            "src",
            presentations.src!!
        )
        context.startActivity(intent)
    }
}
