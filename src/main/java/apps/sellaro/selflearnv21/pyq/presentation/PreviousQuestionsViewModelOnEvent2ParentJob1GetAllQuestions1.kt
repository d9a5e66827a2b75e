/*
 * Routes a page request through onEvent as a GetAllQuestions event.
 */
package apps.sellaro.selflearnv21.pyq.presentation

suspend fun PreviousQuestionsViewModel.getAllQuestionsForParentJob(currentPage: Int) {
    onEvent(PreviousQuestionsEvents.GetAllQuestions(currentPage))
}
