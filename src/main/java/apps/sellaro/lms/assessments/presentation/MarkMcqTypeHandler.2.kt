/*
 * Forwards an MCQ marking action to the viewmodel as an OnMarkMcqType event, bundling the current
 * question with the caller's start time and screen timer.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.usecase.CYOTOnlineAssessmentsEvents
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel

class MarkMcqTypeHandler(
    private val onlineAssessmentsViewmodel: CYOTOnlineAssessmentsViewmodel,
    private val question: State<QuestionDataEntity?>,
    private val startTime: MutableState<Long>,
    private val screenTimer: MutableState<Int>
) {
    /**
     * Reads startTime and screenTimer without changing them, unlike the clear handler, and mCnt is
     * passed through as mcqCount. The !! throws if no question is loaded when this is called.
     */
    operator fun invoke(noBtnPress: Boolean, mCnt: Int, response: String) {
        onlineAssessmentsViewmodel.onEvent(
            onEvent = CYOTOnlineAssessmentsEvents.OnMarkMcqType(
                question = question.value!!,
                noBtnPress = noBtnPress,
                response = response,
                starTime = startTime.value,
                screenTime = screenTimer.value,
                mcqCount = mCnt
            )
        )
    }
}
