/*
 * Draws a chapter's sections as bordered cards, each with a header row that opens or closes its
 * own exercise list. Each section keeps its own expanded flag, and a tap on the header passes that
 * flag to ToggleExpandedAction. ExerciseListItemsContent draws the list itself and receives both
 * view models.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.bookWiseSolution.model.SectionForChapterResponse
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.SharedViewModel

/**
 * One bordered card per section: tapping the section name opens or closes its exercise list.
 */
@Composable
fun ChapterWiseExercises(
    response: SectionForChapterResponse?,
    sharedViewModel: SharedViewModel,
    bookWiseSolutionViewModel: BookWiseSolutionViewModel
) {
    // A null response or section list draws nothing. Each section starts collapsed; remember is
    // keyed by sectionId, so a different section at the same position starts collapsed again.
    response?.sectionForChapter?.forEach { section ->
        val expanded = remember(section.sectionId) { mutableStateOf(false) }
        // The border comes after the vertical padding, so the 8 dp gap lies outside each card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .border(1.dp, Color(0xFFD9DBE9), RoundedCornerShape(8.dp))
        ) {
            // clickable comes before padding, so the padded area is part of the tap target.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = ToggleExpandedAction(expanded))
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = section.sectionName ?: "",
                    color = Color(0xFF14142B),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    lineHeight = 18.sp
                )
                // The arrow follows the flag: it points up while the section is open and down
                // while it is closed.
                Image(
                    painter = painterResource(if (expanded.value) R.drawable.ic_up_arrow else R.drawable.ic_down_arrow_sl),
                    contentDescription = ""
                )
            }
            // A closed section composes no exercise list; the list is added and removed with an
            // animation.
            AnimatedVisibility(visible = expanded.value) {
                ExerciseListItemsContent(sharedViewModel, section, bookWiseSolutionViewModel)
            }
        }
    }
}
