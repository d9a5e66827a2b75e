package apps.sellaro.selflearnv21.bookWiseSolution.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.bookWiseSolution.model.BSReport
import apps.sellaro.selflearnv21.bookWiseSolution.model.Exercises
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.screen.BottomTexts
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.screen.Content
import apps.sellaro.selflearnv21.screens.PieChart
import apps.sellaro.selflearnv21.utils.Loader
import apps.sellaro.selflearnv21.utils.SharedViewModel

/**
 * The end of a book exercise, drawn with the revise end's animation and title, the practice end's
 * result chart (not when every question was skipped) and the exercise end's button: one to revise
 * this exercise again and, when the list has an exercise after it, one to the next; each button
 * carries that exercise's name.
 */
@Composable
fun ExerciseListItem(
    skipAll: Boolean,
    bsReport: BSReport,
    currentExerciseIndex: Int,
    items: State<ArrayList<Exercises>>,
    bookWiseSolutionViewModel: BookWiseSolutionViewModel,
    sharedViewModel: SharedViewModel,
    nextExId: MutableState<Int>,
    exerciseId: Int
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Loader(res = R.raw.ic_revise_question_completed, size = 166.dp)
        if (!skipAll) {
            Content(modifier = Modifier, title = "Well done!", textColor = Color(0xFF4E4B66))
            PieChart(
                correct = (bsReport.correct ?: 0).toFloat(),
                inCorrect = (bsReport.inCorrect ?: 0).toFloat(),
                unAttempted = (bsReport.notAnswered ?: 0).toFloat()
            )
        }
        BottomTexts(
            modifier = Modifier,
            buttonLabel = { items.value.getOrNull(currentExerciseIndex)?.exerciseName ?: "" },
            onClickButton = ReviseExerciseAction(bookWiseSolutionViewModel, sharedViewModel, exerciseId, items)
        )
        // Same bound as the caller's: only an exercise after this one in the list is offered.
        if (currentExerciseIndex + 1 <= items.value.size - 1) {
            BottomTexts(
                modifier = Modifier,
                buttonLabel = { items.value[currentExerciseIndex + 1].exerciseName ?: "" },
                onClickButton = ReviseNextExerciseAction(bookWiseSolutionViewModel, sharedViewModel, nextExId, items)
            )
        }
    }
}
