/*
 * Cleanup handle for a DisposableEffect that detaches the given observer from the owner's
 * lifecycle, so no lifecycle events reach it after disposal.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class PreviousYearPaperDisposeEffect(private val lifecycleOwner: LifecycleOwner, private val observer: LifecycleEventObserver) : DisposableEffectResult {
    override fun dispose() { lifecycleOwner.lifecycle.removeObserver(observer) }
}
