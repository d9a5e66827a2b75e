/*
 * Handles a tap on one exercise: it saves that exercise's id, asks the view model to load the
 * exercise's question ids, and records the id in the shared view model, in that order. A null id
 * is passed to both as 0.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import apps.sellaro.selflearnv21.bookWiseSolution.model.Exercises
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModelEvent
import apps.sellaro.selflearnv21.utils.DataHolder
import apps.sellaro.selflearnv21.utils.SharedViewModel

internal class ChapterWiseExerciseItemClickAction (
    private val exercises: Exercises,
    private val bookWiseSolutionViewModel: BookWiseSolutionViewModel,
    private val sharedViewModel: SharedViewModel
) : () -> Unit {

    override fun invoke() {
        // The saved object is a new Exercises that carries only exerciseId, so no other field of
        // the tapped item is stored through DataHolder.
        val exercise = Exercises(
            exerciseId = exercises.exerciseId
        )
        DataHolder.setExercises(bookWiseSolutionViewModel.sharedPreferences, exercise)

            bookWiseSolutionViewModel.onEvent(
                BookWiseSolutionViewModelEvent.GetQuestionIds(
                    exercises.exerciseId ?: 0
                )
            )

            sharedViewModel.setExerciseId(exercises.exerciseId ?: 0)
    }
}
