/*
 * The cleanup returned from a disposable Compose effect. When the effect leaves composition, it
 * detaches the lifecycle observer and sets the view model's launch flag.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ScheduleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
    private val scheduleViewModel: ScheduleViewModel,
): DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
        // Set to true on every disposal, whatever value it held before.
        scheduleViewModel.initialScreenLaunch = true
    }
}
