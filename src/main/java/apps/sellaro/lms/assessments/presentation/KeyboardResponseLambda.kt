/*
 * Forwards text typed for a question to the view model as a keyboard response event and ignores
 * empty input.
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents

class KeyboardResponseLambda(
    private val viewmodel: OnlineAssessmentsViewmodel,
    private val questionData: QuestionDataEntity
) : Function1<String?, Unit> {
    override fun invoke(inp: String?) {
        // A null input passes this check, because null is not equal to the empty string, and
        // toString then sends it as "null".
        if (!inp.equals("")) {
            viewmodel.onEvent(
                OnlineAssessmentsEvents.OnKeyboardResponseEntered(
                    questionData,
                    inp.toString()
                )
            )
        }
    }

}
