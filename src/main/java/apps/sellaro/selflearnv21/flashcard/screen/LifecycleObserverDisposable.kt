/*
 * Serves as a DisposableEffect result: when Compose disposes the effect, it removes the given
 * observer from the owner's lifecycle.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleObserverDisposable(
    private val lifeCycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {

    override fun dispose() {
        lifeCycleOwner.lifecycle.removeObserver(observer)
    }
}
