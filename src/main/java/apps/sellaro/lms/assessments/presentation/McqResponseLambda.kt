/*
 * Turns a multiple-choice mark or unmark action into a view model event. The event carries the
 * question, the chosen response and the option id, plus the current start time and screen timer
 * read from shared Compose state.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents

class McqResponseLambda(
    private val viewmodel: OnlineAssessmentsViewmodel,
    private val questionData: QuestionDataEntity,
    private val startTimeDelegate: MutableState<Long>,
    private val screenTimerDelegate: MutableState<Int>
) : Function3<Boolean, Int, String, Unit> {
    override fun invoke(isMarked: Boolean, qid: Int, response: String) {
        // The state values are read at call time, so each event holds whatever the timers contain
        // at that moment.
        viewmodel.onEvent(
            OnlineAssessmentsEvents.OnMarkMcqType(
                questionData,
                isMarked,
                response,
                startTimeDelegate.value,
                screenTimerDelegate.value,
                qid
            )
        )
    }

}
