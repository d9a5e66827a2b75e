/*
 * Cleanup returned from a DisposableEffect: when the effect leaves composition it detaches the
 * lifecycle observer and clears the keep-screen-on flag on the window, if there is one.
 */
package apps.sellaro.lms.assessments.presentation

import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class DisposeObserverResult(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
    private val window: Window?
) : DisposableEffectResult {
    override fun dispose() {
        // Removing the observer stops it from receiving lifecycle events once the composable is
        // gone.
        lifecycleOwner.lifecycle.removeObserver(observer)
        // Let the screen turn off again once the effect leaves composition
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
