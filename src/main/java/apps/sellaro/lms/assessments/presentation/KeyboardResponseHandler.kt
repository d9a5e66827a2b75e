/*
 * Forwards a typed keyboard response for the current question to the viewmodel as an
 * OnKeyboardResponseEntered event.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.State

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.usecase.CYOTOnlineAssessmentsEvents
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel

class KeyboardResponseHandler(
    private val onlineAssessmentsViewmodel: CYOTOnlineAssessmentsViewmodel,
    private val question: State<QuestionDataEntity?>
) {
    operator fun invoke(response: String?) {
        // Only the exact empty string is skipped. A blank string like " " passes, and a null
        // response also passes and is sent as the text "null" by toString.
        if (response != "") {
            onlineAssessmentsViewmodel.onEvent(
                event = CYOTOnlineAssessmentsEvents.OnKeyboardResponseEntered(
                    question = question.value!!,
                    response = response.toString()
                )
            )
        }
    }
}
