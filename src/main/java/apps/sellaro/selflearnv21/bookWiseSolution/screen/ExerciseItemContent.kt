/*
 * Renders an "Exercises" heading followed by one bordered, clickable row per exercise in a chapter
 * response, as the content of a lazy list item. Before drawing any row, it publishes the chapter's
 * exercise list to the shared view model. Each row's click is handed to a
 * ChapterWiseExerciseItemClickAction built from that exercise and both view models. A row shows a
 * subject-colored bar, the exercise name and a right arrow at its end.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.bookWiseSolution.model.SectionForChapterResponse
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.SharedViewModel
import apps.sellaro.selflearnv21.utils.subjectTextColor

/**
 * The response may be null, in which case only the heading is drawn and an empty list is
 * published.
 */
class ExerciseItemContent(
    private val sharedViewModel: SharedViewModel,
    private val response: SectionForChapterResponse?,
    private val bookWiseSolutionViewModel: BookWiseSolutionViewModel,
) {
    /**
     * Declared as an extension on LazyItemScope, so it can only be called from inside a lazy list
     * item's content.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        Text(
            text = "Exercises",
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 16.dp),
            color = Color(0xFF14142B),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp
        )

        // This runs on every composition of the item, so the shared list is overwritten each time.
        // A null response or null chapterExercise publishes an empty list rather than leaving the
        // old one in place.
        sharedViewModel.setExerciseIdList(response?.chapterExercise ?: arrayListOf())


        // One row is emitted per exercise, in list order. Every row gets its own click action
        // holding that exercise, so tapping a row acts on the exercise it displays.
        response?.chapterExercise?.forEach { exercises ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 0.dp, vertical = 8.dp)
                    .border(1.dp, Color(0xFFD9DBE9), RoundedCornerShape(8.dp))
                    .clickable(
                        onClick = ChapterWiseExerciseItemClickAction(
                            exercises,
                            bookWiseSolutionViewModel,
                            sharedViewModel
                        )
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The 9dp vertical padding together with the 36dp bar gives each row a content
                // height of about 54dp.
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 0.dp, vertical = 9.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A Divider sized 2dp wide by 36dp tall serves as a vertical accent bar. Its
                    // color is looked up from the stored subject name when the row composes, so
                    // all rows share one color.
                    Divider(
                        modifier = Modifier
                            .height(36.dp)
                            .width(2.dp)
                            .clip(RoundedCornerShape(10.dp)),
                        color = subjectTextColor(SLSharedPreference.slSubjectName)
                    )
                    // A null exercise name shows as blank text, but the row is still drawn and
                    // clickable.
                    Text(
                        text = exercises.exerciseName ?: "",
                        modifier = Modifier.padding(horizontal = 6.dp, vertical = 0.dp),
                        color = Color(0xFF3C8DCB),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        lineHeight = 18.sp
                    )
                    // In a Row, fillMaxWidth makes this Box take whatever width the bar and name
                    // leave over. CenterEnd then pins the arrow 21dp from the right edge.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 21.dp),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_right_arrow_sll),
                            contentDescription = "",
                            modifier = Modifier
                                .height(14.dp)
                                .width(7.dp)
                        )
                    }
                }
            }
        }
    }
}
