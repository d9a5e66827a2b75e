/*
 * Disposing this effect result removes the stored observer from the owner's lifecycle, so
 * lifecycle events no longer reach it after the effect ends.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class OnlineAssignmentScreenObserverDisposable7(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
