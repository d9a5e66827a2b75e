/*
 * Acts as a no-argument function object used as a click handler for choosing one exercise.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import apps.sellaro.selflearnv21.bookWiseSolution.model.Exercises
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModelEvent
import apps.sellaro.selflearnv21.utils.DataHolder
import apps.sellaro.selflearnv21.utils.SharedViewModel

class ExerciseSelectAction(
    private val bookWiseSolutionViewModel: BookWiseSolutionViewModel,
    private val exercise: Exercises,
    private val sharedViewModel: SharedViewModel,
) : () -> Unit {
    /**
     * First the exercise is stored through DataHolder with the view model's preferences. Then a
     * request for its question ids is sent, and finally its id is set on the shared view model. A
     * null exerciseId becomes 0 in both calls.
     */
    override fun invoke() {
        DataHolder.setExercises(bookWiseSolutionViewModel.sharedPreferences, exercise)
        bookWiseSolutionViewModel.onEvent(
            BookWiseSolutionViewModelEvent.GetQuestionIds(
                exercise.exerciseId ?: 0
            )
        )
        sharedViewModel.setExerciseId(exercise.exerciseId ?: 0)

    }
}
