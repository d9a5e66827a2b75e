/*
 * Passes an MCQ marking result to the assessments viewmodel as an OnMarkMcqType event. It adds the
 * current question and the startTime and screenTimer values, all read from Compose state when the
 * call is made.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents

internal class MarkMcqTypeHandler(
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    private val question: State<QuestionDataEntity?>,
    private val startTime: MutableState<Long>,
    private val screenTimer: MutableState<Int>
) : Function3<Boolean, Int, String, kotlin.Unit> {
    override operator fun invoke(
        correct: Boolean,
        marks: Int,
        response: String
    ) {
        // question.value must be non-null here, or the !! throws before any event is sent.
        onlineAssessmentsViewmodel.onEvent(OnlineAssessmentsEvents.OnMarkMcqType(question.value!!, correct,
            response, startTime.value, screenTimer.value,
            marks))
    }
}
