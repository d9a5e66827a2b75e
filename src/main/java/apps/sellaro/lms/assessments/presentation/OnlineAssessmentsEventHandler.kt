/*
 * Reacts to assessment UI events: a retry request fills retryQuestionDelegate and opens the bottom
 * sheet, message events show long toasts, and navigation events pass their route to onNavigate.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import android.widget.Toast
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.usecase.OnlineAssessmentsUIEvent
import apps.sellaro.lms.core.presentation.util.asString

private suspend fun handleOnlineAssessmentsEvent(
    event: OnlineAssessmentsUIEvent,
    modalBottomSheetState: ModalBottomSheetState,
    context: Context,
    onNavigate: (String) -> Unit,
    retryQuestionDelegate: MutableState<QuestionDataEntity?>,
) {
    when (event) {
        is OnlineAssessmentsUIEvent.ShowRetryDialog -> {
            // The question is stored before the sheet opens, so its content is ready when shown.
            retryQuestionDelegate.value = event.question
            modalBottomSheetState.show()
            // show() suspends, so this toast of the question's response comes only after it
            // returns.
            Toast.makeText(context, event.question.response, Toast.LENGTH_LONG).show()
        }
        is OnlineAssessmentsUIEvent.ShowSnackbar -> {
            Toast.makeText(context, event.uiText.asString(context), Toast.LENGTH_LONG).show()
        }
        is OnlineAssessmentsUIEvent.Navigate -> onNavigate(event.route)
        is OnlineAssessmentsUIEvent.AwsSqsException -> Unit
        else -> {}
    }
}
