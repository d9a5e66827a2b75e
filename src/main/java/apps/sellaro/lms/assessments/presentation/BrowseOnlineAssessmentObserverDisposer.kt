/*
 * Compose cleanup result that detaches a lifecycle observer from its owner once the surrounding
 * disposable effect is disposed.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Removes the lifecycle observer when the effect leaves composition. */
internal class BrowseOnlineAssessmentObserverDisposer(
  private val lifecycleOwner: LifecycleOwner,
  private val observer: LifecycleEventObserver
) : DisposableEffectResult {
  override fun dispose(): Unit {
    // Without this call the lifecycle would keep the observer and go on delivering events after
    // the composable is gone.
    lifecycleOwner.lifecycle.removeObserver(observer)
  }
}
