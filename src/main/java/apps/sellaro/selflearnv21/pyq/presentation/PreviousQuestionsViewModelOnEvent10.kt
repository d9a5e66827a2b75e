/*
 * Handles the Next event: when the given index is before the last question, it may ask for the
 * next page of questions and then moves the current index forward by one. A page is requested only
 * while the response's current page is below the total pages in the count response, with a null
 * value on either side taken as 0.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import kotlinx.coroutines.flow.update

suspend fun PreviousQuestionsViewModel.onEventTen(event: PreviousQuestionsEvents) {
    when (event) {
        is PreviousQuestionsEvents.Next -> {
            if (event.currentQuestionIndex < previousQuestionState.value.getListOfQuestionsLastIndex()) {
                // api calling start
                if ((previousQuestionState.value.previousQuestionsResponse?.currentPage
                        ?: 0) < (previousQuestionState.value.previousQuestionsCountResponse?.totalPages
                        ?: 0)
                ) {
                    if (previousQuestionState.value.getListOfQuestionsLastIndex() > 1) {
                        // With more than two questions loaded, the next page is requested only
                        // near the end of the list. For example, with questionList.lastIndex 9, an
                        // index of 8 or higher triggers the request.
                        if (event.currentQuestionIndex >= previousQuestionState.value.questionList.lastIndex - 1) {
                            onEvent(
                                PreviousQuestionsEvents.GetAllQuestions(
                                    previousQuestionState.value.getCurrentPage() + 1
                                )
                            )

                        }
                    } else
                        onEvent(
                            PreviousQuestionsEvents.GetAllQuestions(
                                previousQuestionState.value.getCurrentPage() + 1
                            )
                        )
                }
                // api calling end

                _previousQuestionState.update {
                    it.copy(
                        currentQuestionIndex = event.currentQuestionIndex + 1
                    )
                }
            }
        }


        else -> {}
    }
}
