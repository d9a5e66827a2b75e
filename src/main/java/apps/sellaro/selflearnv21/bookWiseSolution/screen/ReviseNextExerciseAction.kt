/*
 * Runs the same sequence as ReviseExerciseAction, but reads the exercise id from a mutable state.
 * One instance therefore moves revision to whichever exercise the state holds at the moment it is
 * invoked.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import apps.sellaro.selflearnv21.bookWiseSolution.model.Exercises
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModelEvent
import apps.sellaro.selflearnv21.utils.DataHolder
import apps.sellaro.selflearnv21.utils.SharedViewModel

class ReviseNextExerciseAction(
    private val bookWiseSolutionViewModel: BookWiseSolutionViewModel,
    private val sharedViewModel: SharedViewModel,
    private val nextExIdState: MutableState<Int>,
    private val exerciseListState: State<ArrayList<Exercises>>
) : () -> Unit {
    override fun invoke() {
        bookWiseSolutionViewModel.indexToZero()
        // The state is read here and again for the persisted record and the question-id request.
        // No write happens between these reads inside this method, so all three use the same id.
        sharedViewModel.setExerciseId(nextExIdState.value)
        val nextData = Exercises(nextExIdState.value)
        DataHolder.setExercises(sharedViewModel.sharedPreferences, nextData)
        sharedViewModel.setExerciseIdList(exerciseListState.value)
        bookWiseSolutionViewModel.onEvent(BookWiseSolutionViewModelEvent.GetQuestionIds(nextExIdState.value))
    }
}
