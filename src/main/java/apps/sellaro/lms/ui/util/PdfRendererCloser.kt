/*
 * Closes the given renderer while holding the shared mutex, and does nothing when it is null.
 */
package apps.sellaro.lms.ui.util

import android.graphics.pdf.PdfRenderer
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal suspend fun closeRenderer(mutex: Mutex, renderer: PdfRenderer?) {
    mutex.withLock {
        renderer?.close()
    }
}
