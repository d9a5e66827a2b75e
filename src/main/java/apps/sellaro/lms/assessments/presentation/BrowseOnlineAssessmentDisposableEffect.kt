package apps.sellaro.lms.assessments.presentation

import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Removes the lifecycle observer and lets the screen turn off again when the effect leaves composition. */
internal class BrowseOnlineAssessmentDisposableEffect(
  private val lifecycleOwner: LifecycleOwner,
  private val observer: LifecycleEventObserver,
  private val window: Window?
) : DisposableEffectResult {
  override fun dispose(): Unit {
    lifecycleOwner.lifecycle.removeObserver(observer)
    // The window may be null, so the keep-screen-on flag is cleared only when one exists; the
    // observer is removed either way.
    window?.clearFlags(
      WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
    )
  }
}
