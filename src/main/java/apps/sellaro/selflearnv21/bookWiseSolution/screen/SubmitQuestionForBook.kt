/*
 * Grades the user's answer to the current book-exercise question and sends the result to the view
 * model as a SubmitQuestion event.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import androidx.compose.runtime.MutableState

import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModelEvent
import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.QuestionData
import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.checkingIsAnswerCorrect

suspend fun submitQuestionForBook(bookWiseSolutionViewModel: BookWiseSolutionViewModel, targetState: 
    Function0<Int>, userAnswer: MutableState<String?>, questionResponse: QuestionData?, isSubmitted: MutableState<Boolean>, isCorrect: MutableState<Boolean?>
) {
    val index = targetState()
    val questionId =
        bookWiseSolutionViewModel.questionProgress.value.bsExerciseQuestions[targetState()].questionId
            ?: ""
    // Only a non-null answer is graded, and questionResponse must then be non-null. Grading sets
    // isSubmitted and stores the verdict in isCorrect. With no answer, neither flag changes and
    // false is submitted.
    val isCorrectAnswer =
        userAnswer.value?.let {
            questionResponse!!.checkingIsAnswerCorrect(it)
                .also {
                        isCorrectAnswer ->
                    isSubmitted.value = true
                    isCorrect.value = isCorrectAnswer
                }
        } ?: false
    // The event carries the question id (empty if null), the index, the verdict, and the answer
    // text, which is empty when no answer was given.
    bookWiseSolutionViewModel.onEvent(
        BookWiseSolutionViewModelEvent.SubmitQuestion(
            questionId,
            index,
            isCorrectAnswer,
            userAnswer.value ?: ""
        )
    )
}
