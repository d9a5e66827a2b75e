/*
 * Ties a lifecycle observer to a DisposableEffect: when the effect leaves composition, dispose
 * removes that observer from its owner's lifecycle.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

private class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
