package apps.sellaro.lms.ui.util

import android.graphics.pdf.PdfRenderer
import androidx.compose.runtime.State

/**
 * A Function () -> Int that returns the page count of a PdfRenderer, or 0 when there is none.
 */
internal class PdfPageCountProvider(private val rendererDelegate: State<PdfRenderer?>) :
    () -> Int {
    /**
     * Returns 0 while no renderer is set, so callers get an empty count instead of a null.
     */
    override fun invoke(): Int =
        rendererDelegate.value?.pageCount ?: 0
}
