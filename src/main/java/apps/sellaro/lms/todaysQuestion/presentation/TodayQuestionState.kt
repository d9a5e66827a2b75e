/*
 * Holds the screen state: a loading flag, plus an optional question list and an optional single
 * question.
 */
package apps.sellaro.lms.todaysQuestion.presentation

import apps.sellaro.lms.todaysQuestion.domain.modal.TodaysQuestionDto

data class TodayQuestionState(
    val isLoading: Boolean? = false,
    val questionList: List<TodaysQuestionDto>? = null,
    val todayQuestion: TodaysQuestionDto? = null
)
