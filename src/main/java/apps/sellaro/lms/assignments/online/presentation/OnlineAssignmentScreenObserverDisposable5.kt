/*
 * Cleans up after a Compose disposable effect by detaching the held observer from the owner's
 * lifecycle, so it stops receiving lifecycle events once the effect leaves composition.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class OnlineAssignmentScreenObserverDisposable5(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
): DisposableEffectResult {
    override fun dispose() {
        val it = lifecycleOwner
        it.lifecycle.removeObserver(observer)
    }
}
