package apps.sellaro.selflearnv21.bookWiseSolution.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.bookWiseSolution.model.BSReport
import apps.sellaro.selflearnv21.bookWiseSolution.model.Exercises
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.SharedViewModel

/**
 * The exercise's result (or a note that every question was skipped), a button to revise the same
 * exercise again and, when the list has an exercise after this one, a button to the next one.
 */
@Composable
fun ExerciseListItem(
    skipAll: Boolean,
    bsReport: BSReport,
    index1: Int,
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
        Text(
            text = if (skipAll) "You skipped all the questions" else "Well done!",
            color = Color(0xFF4E4B66),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
        if (!skipAll) {
            Text(
                text = "Correct: ${bsReport.correct ?: 0}   Incorrect: ${bsReport.inCorrect ?: 0}   Not answered: ${bsReport.notAnswered ?: 0}",
                color = Color(0xFF6E7191),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 18.sp
            )
        }
        ExerciseEndButton("Revise again", ReviseExerciseAction(bookWiseSolutionViewModel, sharedViewModel, exerciseId, items))
        // Same bound as the caller's: only an exercise after this one in the list is offered.
        if (index1 + 1 <= items.value.size - 1) {
            ExerciseEndButton("Next exercise", ReviseNextExerciseAction(bookWiseSolutionViewModel, sharedViewModel, nextExId, items))
        }
    }
}

@Composable
private fun ExerciseEndButton(text: String, onClick: () -> Unit) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFF3C8DCB), RoundedCornerShape(40.dp))
            .clickable(onClick = onClick)
            .padding(vertical = 18.dp),
        color = Color(0xFFFCFCFC),
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily,
        textAlign = TextAlign.Center,
        lineHeight = 18.sp
    )
}
