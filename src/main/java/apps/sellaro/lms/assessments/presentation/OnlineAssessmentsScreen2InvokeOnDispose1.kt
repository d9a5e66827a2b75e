/*
 * Cleanup returned from a DisposableEffect, run when the effect leaves composition or its keys
 * change. dispose detaches the observer from the owner's lifecycle and, when a window was given,
 * clears the keep-screen-on flag.
 */
package apps.sellaro.lms.assessments.presentation

import android.view.Window
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class OnlineAssessmentsScreen2InvokeOnDispose1(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
    private val window: Window?
) : DisposableEffectResult {
    override fun dispose() {
        val lifecycle = lifecycleOwner.lifecycle
        lifecycle.removeObserver(observer)
        // With a null window only the observer removal happens.
        if (window != null) {
            // 128 = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            window.clearFlags(128)
        }
    }
}
