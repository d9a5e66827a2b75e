/*
 * Lists the events the today's question screen can raise: load the list, load a question by date,
 * or save a chosen option for a question.
 */
package apps.sellaro.lms.todaysQuestion.presentation

import apps.sellaro.lms.todaysQuestion.domain.modal.TodaysQuestionDto

sealed class TodayQuestionEvent {

    object GetTodaysQuestionList : TodayQuestionEvent()

    /**
     * Carries the question together with the selected option as an Int.
     */
    data class saveOptionSelection(
        var todaysQuestionDto: TodaysQuestionDto,
        var selectedOption: Int
    ) : TodayQuestionEvent()

    object GetTodaysQuestionByDate : TodayQuestionEvent()

}
