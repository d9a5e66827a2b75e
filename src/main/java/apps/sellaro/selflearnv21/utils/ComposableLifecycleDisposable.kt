/*
 * Compose disposable-effect result that detaches the given lifecycle event observer from its
 * owner's lifecycle when the effect is disposed, so the observer stops receiving events once the
 * effect is gone.
 */
package apps.sellaro.selflearnv21.utils

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Removes [observer] from the lifecycle of [lifecycleOwner] when disposed.
 */
class ComposableLifecycleDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
