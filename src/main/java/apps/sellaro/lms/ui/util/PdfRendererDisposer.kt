/*
 * Invoking this callback closes the renderer currently held by the produce scope. The close is
 * launched on the IO dispatcher under the shared mutex, so the caller does not block.
 */
package apps.sellaro.lms.ui.util

import android.graphics.pdf.PdfRenderer
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

internal class PdfRendererDisposer(
    private val produceScope: ProduceStateScope<PdfRenderer?>,
    private val rendererScope: CoroutineScope,
    private val mutex: Mutex
) :
    () -> Unit {
    override fun invoke() {
        // The renderer is captured before the launch, so the coroutine closes the one present at
        // dispose time.
        val value = produceScope.value
        rendererScope.launch(Dispatchers.IO) {
            closeRenderer(mutex, value)
        }
    }
}
