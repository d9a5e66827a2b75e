/*
 * Returned from a DisposableEffect so that, when the effect leaves composition or its keys change,
 * the observer is removed from the owner's lifecycle and stops receiving events.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
