/*
 * Cleanup result for a Compose DisposableEffect: when the effect leaves composition, it sets the
 * view model's initialScreenLaunch flag and detaches the lifecycle observer.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import apps.sellaro.lms.test.presentation.TestViewModel

class TestsScreenDisposableEffect(private val testViewModel: TestViewModel, private val lifecycleOwner: LifecycleOwner, private val observer: LifecycleEventObserver) : DisposableEffectResult {
    override fun dispose() {
        testViewModel.initialScreenLaunch = true
        // Removing the observer stops it from getting lifecycle events from this owner after
        // disposal.
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
