/*
 * Can be returned from a DisposableEffect block, so that when the effect is disposed the given
 * observer is removed from the owner's lifecycle.
 */
package apps.sellaro.lms.assignments.score.presentation

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ScoreScreenObserverDisposable constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {

    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }

}
