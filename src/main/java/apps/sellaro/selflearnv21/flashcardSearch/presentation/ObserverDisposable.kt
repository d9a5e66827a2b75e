/*
 * DisposableEffect cleanup result that detaches the given lifecycle observer from its owner's
 * lifecycle when the effect leaves composition or restarts.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class ObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
                        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
