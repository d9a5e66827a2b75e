/*
 * Cleanup for a DisposableEffect. When the effect leaves composition or its key changes, it
 * removes the observer from the owner's lifecycle.
 */
package apps.sellaro.lms.cyot.cyotStepThree.presentation.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
