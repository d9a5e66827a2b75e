/*
 * Skips the current book-exercise question by sending the view model a SkipQuestion event and then
 * a NextQuestion event.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModelEvent

suspend fun skipQuestionForBook(bookWiseSolutionViewModel: BookWiseSolutionViewModel, targetState: 
    Function0<Int>
) {
    // targetState is called again for each event, so both events rely on it returning this same
    // index. A null question id is sent as an empty string.
    val index = targetState()
    bookWiseSolutionViewModel.onEvent(
        BookWiseSolutionViewModelEvent.SkipQuestion(
            bookWiseSolutionViewModel.questionProgress.value.bsExerciseQuestions[targetState()].questionId
                ?: "",
            index
        )
    )
    bookWiseSolutionViewModel.onEvent(
        BookWiseSolutionViewModelEvent.NextQuestion(targetState())
    )
}
