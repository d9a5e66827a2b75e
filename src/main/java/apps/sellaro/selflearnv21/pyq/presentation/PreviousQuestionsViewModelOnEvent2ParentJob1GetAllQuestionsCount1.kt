/*
 * Routes a question count request through onEvent as a GetAllQuestionsCount event.
 */
package apps.sellaro.selflearnv21.pyq.presentation

suspend fun PreviousQuestionsViewModel.getAllQuestionsCountForParentJob() {
    onEvent(PreviousQuestionsEvents.GetAllQuestionsCount)
}
