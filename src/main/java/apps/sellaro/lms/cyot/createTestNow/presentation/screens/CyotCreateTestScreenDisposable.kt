/*
 * Compose DisposableEffect result that removes the given lifecycle observer when the effect leaves
 * composition or restarts, so the observer stops getting events.
 */
package apps.sellaro.lms.cyot.createTestNow.presentation.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class CyotCreateTestScreenDisposable(
    private val lifecycleOwner: LifecycleOwner ,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
