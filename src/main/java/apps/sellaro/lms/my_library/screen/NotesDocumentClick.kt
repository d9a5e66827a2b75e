/*
 * Opens a tapped document. A src containing "pdf" goes to PDFViewActivity and any other src goes
 * to LmsWebViewActivity. Either way the src is passed under the "src" extra.
 */
package apps.sellaro.lms.my_library.screen

import android.content.Context
import android.content.Intent
import apps.sellaro.lms.LmsWebViewActivity
import apps.sellaro.lms.my_library.modal.Documents
import com.pelrorex.ui.subjects.PDFViewActivity

class NotesDocumentClick(
    private val documents: Documents,
    private val context: Context
) : Function0<Unit> {
    override fun invoke() {
        // src must be non-null, or this throws NullPointerException before any activity starts.
        // The lowercased substring check matches "pdf" anywhere in the src, whatever its case.
        val srcs = documents.src!!.lowercase()
        if (srcs.contains("pdf")) {
            val intent = Intent(context, PDFViewActivity::class.java)
            intent.putExtra(
                "src",
                documents.src!!
            )
            context.startActivity(intent)
        } else {
            val intent = Intent(context, LmsWebViewActivity::class.java)
            intent.putExtra(
                "src",
                documents.src!!
            )
            context.startActivity(intent)
        }
    }
}
