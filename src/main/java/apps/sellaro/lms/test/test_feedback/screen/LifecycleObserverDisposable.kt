/*
 * DisposableEffect result: when the effect leaves composition or its keys change, dispose removes
 * the observer from the owner's lifecycle.
 */
package apps.sellaro.lms.test.test_feedback.screen

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

public class LifecycleObserverDisposable(private val lifecycleOwner: LifecycleOwner, private val observer: LifecycleEventObserver) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
