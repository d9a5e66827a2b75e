/*
 * Cleanup for a DisposableEffect: it removes the lifecycle observer from its owner and sets
 * initialScreenLaunch back to true on the view model, so the flag reads true once the effect
 * leaves composition.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import apps.sellaro.lms.test.presentation.TestViewModel

class AllTestsObserverDisposer(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
    private val testViewModel: TestViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
        testViewModel.initialScreenLaunch = true
    }
}
