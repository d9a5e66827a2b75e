/*
 * Each invocation re-queries OfflineTestAttemptUtils.isTimeAutomatic with the stored context and
 * writes the result into the shared Compose state flag.
 */
package apps.sellaro.lms.homepage.presentation

import android.content.Context

import androidx.compose.runtime.MutableState

import apps.sellaro.lms.offlineTestAttempt.OfflineTestAttemptUtils

internal class TimeAutomaticLambda(
  private val context: Context,
  private val isTimeAutomaticState: MutableState<Boolean>,
) : Function0<Unit> {
  override fun invoke() {
    isTimeAutomaticState.value = OfflineTestAttemptUtils.isTimeAutomatic(context)
  }
}
