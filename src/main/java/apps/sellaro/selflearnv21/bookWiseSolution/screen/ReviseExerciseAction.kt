/*
 * Wraps the steps that start revising one fixed exercise in a no-argument function object, so a
 * click handler can call it directly. When called, it resets the view model's index and records
 * the exercise id in the shared view model and in preferences. It then stores the current exercise
 * list and requests that exercise's question ids.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import androidx.compose.runtime.State

import apps.sellaro.selflearnv21.bookWiseSolution.model.Exercises
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModelEvent
import apps.sellaro.selflearnv21.utils.DataHolder
import apps.sellaro.selflearnv21.utils.SharedViewModel

class ReviseExerciseAction(
    private val bookWiseSolutionViewModel: BookWiseSolutionViewModel,
    private val sharedViewModel: SharedViewModel,
    private val exerciseId: Int,
    private val exerciseListState: State<ArrayList<Exercises>>
) : () -> Unit {
    override fun invoke() {
        bookWiseSolutionViewModel.indexToZero()
        sharedViewModel.setExerciseId(exerciseId)
        // Builds the persisted record from the id alone and writes it through the shared view
        // model's preferences.
        val nextData = Exercises(exerciseId)
        DataHolder.setExercises(sharedViewModel.sharedPreferences, nextData)
        // Reads the state when invoked, not when constructed, so later changes to the list are
        // included.
        sharedViewModel.setExerciseIdList(exerciseListState.value)
        bookWiseSolutionViewModel.onEvent(BookWiseSolutionViewModelEvent.GetQuestionIds(exerciseId))
    }
}
