/*
 * Acts as a String-taking callback that hands typed text to the view model as an event tied to the
 * current question.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.State

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents

// Forwards a non-empty keyboard response for the current question.
class KeyboardResponseAction(
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    private val question: State<QuestionDataEntity?>
) : (String?) -> Unit{
    override fun invoke(response: String?) {
        // Only the empty string is dropped. A null response passes and toString turns it into the
        // text "null", and a null question makes the assertion below throw.
        if (response != ""){
            onlineAssessmentsViewmodel.onEvent(OnlineAssessmentsEvents.OnKeyboardResponseEntered(question.value!!, response.toString()))
        }
    }
}
