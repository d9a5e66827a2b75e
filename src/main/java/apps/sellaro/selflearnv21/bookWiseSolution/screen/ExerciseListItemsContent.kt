/*
 * Renders a chapter's exercises as a list of tappable rows under a thin divider, each row showing
 * a small triangle icon beside the exercise name. While the column composes, it passes the
 * chapter's exercise list to the shared view model. Each row's tap handler comes from
 * ExerciseSelectAction, built from both view models and that row's exercise.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.bookWiseSolution.model.SectionForChapter
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.SharedViewModel

/**
 * The AnimatedVisibilityScope receiver means this can only be called from inside
 * animated-visibility content.
 */
@Composable
fun AnimatedVisibilityScope.ExerciseListItemsContent(
    sharedViewModel: SharedViewModel,
    chapter: SectionForChapter,
    bookWiseSolutionViewModel: BookWiseSolutionViewModel
) {
    // The divider is drawn outside the column, so the column's arrangement and the rows' padding
    // do not apply to it.
    Divider(
        modifier = Modifier
            .height(1.dp)
            .fillMaxWidth(),
        color = Color(0xFFD9DBE9)
    )
    // The exercise list is pushed to the shared view model on every composition or recomposition
    // of this column, not just once.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // Keep the shared list of exercise ids in sync with the expanded chapter
        sharedViewModel.setExerciseIdList(chapter.exercises)
        // One row per exercise, in list order. An empty list leaves only the divider.
        chapter.exercises.forEach { exercise ->
            Row(
                modifier = Modifier
                    .clickable(onClick = ExerciseSelectAction(bookWiseSolutionViewModel, exercise,sharedViewModel))
                    .fillMaxWidth()
                    .padding(horizontal = 22.dp, vertical = 9.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_triangle_icon),
                    contentDescription = "",
                    modifier = Modifier
                        .height(8.dp)
                        .width(5.dp)
                )

                // A null name shows as empty text, but the row stays clickable. The 18 dp
                // horizontal padding separates the text from the icon.
                Text(
                    text = exercise.exerciseName ?: "",
                    modifier = Modifier.padding(
                        horizontal = 18.dp
                    ),
                    color = Color(0xFF3C8DCB),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    lineHeight = 18.sp
                )
            }
        }
    }
}
