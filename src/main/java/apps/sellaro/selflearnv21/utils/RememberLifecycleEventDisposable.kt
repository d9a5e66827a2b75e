/*
 * Compose disposable-effect result that removes the given observer from the owner's lifecycle when
 * the effect leaves composition or its keys change.
 */
package apps.sellaro.selflearnv21.utils

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class RememberLifecycleEventDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleObserver: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
    }
}
