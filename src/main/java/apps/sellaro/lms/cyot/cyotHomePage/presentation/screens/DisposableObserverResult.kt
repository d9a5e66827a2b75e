/*
 * Acts as the cleanup result of a Compose DisposableEffect: when the effect leaves composition or
 * its keys change, dispose detaches the observer from its lifecycle owner.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

private class DisposableObserverResult(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
