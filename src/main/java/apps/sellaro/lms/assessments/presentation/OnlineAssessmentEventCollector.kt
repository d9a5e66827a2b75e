/*
 * A suspend callback applied to each assessment UI event, needing a Context to resolve message
 * text and show toasts.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import android.widget.Toast
import apps.sellaro.lms.assessments.domain.usecase.OnlineAssessmentsUIEvent
import apps.sellaro.lms.core.presentation.util.asString

/** Handles UI events: snackbar events are shown as a long toast, navigation events are forwarded. */
internal class OnlineAssessmentEventCollector(
  private val context: Context,
  private val onNavigate: (String) -> Unit
) : suspend (OnlineAssessmentsUIEvent) -> Unit {
  override suspend fun invoke(assessmentUiEvent: OnlineAssessmentsUIEvent): Unit {
    // Event types other than these two fall through both checks and are ignored.
    if (assessmentUiEvent is OnlineAssessmentsUIEvent.ShowSnackbar) {
      // The message text is resolved with the same context that shows the toast.
      Toast.makeText(context, assessmentUiEvent.uiText.asString(context), Toast.LENGTH_LONG).show()
    } else if (assessmentUiEvent is OnlineAssessmentsUIEvent.Navigate) {
      // Routing is left to the caller's lambda, since this class holds no navigation controller.
      onNavigate(assessmentUiEvent.route)
    }
  }
}
