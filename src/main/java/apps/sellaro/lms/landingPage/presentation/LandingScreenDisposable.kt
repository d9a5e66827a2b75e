/*
 * Cleanup returned to the landing screen's DisposableEffect. It detaches the lifecycle observer
 * from the owner and resets the schedule view model's initialScreenLaunch flag.
 */
package apps.sellaro.lms.landingPage.presentation

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel

internal class LandingScreenDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
    private val scheduleViewModel: ScheduleViewModel
) : DisposableEffectResult {
    override fun dispose() {
        // Remove the observer for lifecycle
        lifecycleOwner.lifecycle.removeObserver(observer)
        // The flag is reset on every dispose, so any later reader of it sees true after the
        // landing screen leaves composition.
        scheduleViewModel.initialScreenLaunch = true
    }
}
