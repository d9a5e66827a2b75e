/*
 * Overwrites, in place, the question at the event's current index with questionData.
 */
package apps.sellaro.selflearnv21.practiceInRevise.presentation

import apps.sellaro.selflearnv21.practiceInRevise.model.QuestionData

suspend fun updateCurrentQuestionJob(
    viewModel: PracticeQuestionViewModel,
    event: PracticeQuestionEvents.SkipQuestion,
    questionData: QuestionData
) {
    // An index outside the list throws.
    viewModel._questionList.value.set(event.currentQuestionIndex, questionData)
}
