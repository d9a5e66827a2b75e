/*
 * Opens the file at the given path read-only and publishes a PdfRenderer over it as the produced
 * value.
 */
package apps.sellaro.lms.ui.util

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.compose.runtime.ProduceStateScope
import java.io.File

internal suspend fun ProduceStateScope<PdfRenderer?>.openRenderer(uri: String) {
    val fileDescriptor = ParcelFileDescriptor.open(
        File(uri),
        ParcelFileDescriptor.MODE_READ_ONLY)
    value = try {
        PdfRenderer(fileDescriptor)
    } catch (e: Exception) {
        // On failure the descriptor is closed before the exception is rethrown, and value is left
        // unchanged.
        fileDescriptor.close()
        throw e
    }
}
