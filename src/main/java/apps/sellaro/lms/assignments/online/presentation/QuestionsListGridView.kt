/*
 * Renders question numbers in a six-column grid and sorts each question into a status label that
 * picks its badge style. QuestionsListGridView hands each cell to QuestionsListGridItem.
 * questionStatus turns the visited, response and review flags into one of five strings, and
 * questionNoBoxModifier maps that string to a filled circle or an outlined ring. Both functions
 * must spell the labels identically, or a label falls through to the outlined style.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import apps.sellaro.lms.ui.screens.QuestionData
import apps.sellaro.lms.ui.screens.QuestionListDetails

@Composable
fun QuestionsListGridView(list: List<QuestionListDetails>?, pageChangeList: (Int) -> Unit) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(6),
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Needs a non-null list. Each cell gets the whole list and its index, not the element
        // itself.
        itemsIndexed(list!!) { index, _ -> QuestionsListGridItem(list, index, pageChangeList) }
    }
}

fun QuestionData.questionStatus(): String {
    // An unvisited question is "Not Visited" whatever its response or review flag.
    return if (isVisited == true) {
        // A response counts only if it is non-null, not the text "null", and not blank. A
        // review-marked response of "  " fails here, fails the empty-string test below, and ends
        // as "Not answered".
        if ((markForReview == true) &&
            (response != null) && (response != "null") &&
            (response?.isNotBlank() == true) &&
            ((response?.length ?: 0) > 0)
        ) {
            "Answered and Marked for Review"
        } else if ((response != null) && (response != "null") &&
            (response?.isNotBlank() == true) &&
            ((response?.length ?: 0) > 0)
        ) {
            "Answered"
        } else if ((markForReview == true) &&
            ((response?.equals("") == true) ||
                (response == null) ||
                (response?.equals("null") == true))
        ) {
            "Not Answered and Marked for Review"
        } else {
            "Not answered"
        }
    } else {
        "Not Visited"
    }
}

internal fun Modifier.questionNoBoxModifier(type: String): Modifier {
    // Both review states share one fill colour, and an unknown label is styled like "Not Visited".
    return when (type) {
        "Answered and Marked for Review" ->
            this.clip(CircleShape).background(Color(0xFFE8A6F5))
        "Answered" -> this.clip(CircleShape).background(Color(0xFF82ECC8))
        "Not Visited" ->
            this.border(BorderStroke(1.dp, Color(0xFFB8C2CC)), RoundedCornerShape(50))
        "Not answered" -> this.clip(CircleShape).background(Color(0xFFFFDF5F))
        "Not Answered and Marked for Review" ->
            this.clip(CircleShape).background(Color(0xFFE8A6F5))
        else ->
            this.border(BorderStroke(1.dp, Color(0xFFB8C2CC)), RoundedCornerShape(50))
    }
}
