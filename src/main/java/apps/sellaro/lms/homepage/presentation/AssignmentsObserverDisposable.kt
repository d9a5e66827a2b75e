/*
 * Cleanup result for a Compose disposable effect that detaches a lifecycle observer once the
 * effect leaves composition.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import apps.sellaro.lms.assignments.offline.presentation.AssignmentsViewModel

class AssignmentsObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
    private val assignmentsViewModel: AssignmentsViewModel
):DisposableEffectResult{
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
        // Sets initialScreenLaunch back to true only after the observer has been removed.
        assignmentsViewModel.initialScreenLaunch = true
    }

}
