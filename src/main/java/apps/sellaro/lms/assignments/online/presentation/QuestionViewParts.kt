/*
 * Holds the header and clear-link composables that frame an attempted question. Both read the same
 * QuestionData and keep no state of their own. Every change goes back through the callbacks and
 * the selectedCells list given by the caller.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.screens.QuestionData
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.ClearAll

// First item of QuestionView: the question number and the mark-for-review box, locked once the
// question is submitted (QuestionCheckBoxChange).
@Composable
internal fun QuestionViewHeader(
    position: Int,
    assignmentTestPaper: QuestionData,
    questionIsSubmitted: Boolean,
    checkBoxChange: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // position is zero-based, so position 0 shows as "Question 1".
        Text(
            text = "Question ${position + 1}",
            color = Color(0xFF1E2A36),
            fontSize = 18.sp,
            fontFamily = appFontFamily,
            fontWeight = FontWeight.SemiBold
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The box shows only the stored markForReview, and null reads as unchecked. A tap goes
            // through QuestionCheckBoxChange with the submitted flag, not straight to
            // checkBoxChange.
            Checkbox(
                checked = assignmentTestPaper.markForReview == true,
                onCheckedChange = QuestionCheckBoxChange(questionIsSubmitted, checkBoxChange),
                colors = CheckboxDefaults.colors(checkedColor = Color(0xFF556575))
            )
            Text(
                text = "Mark for review",
                color = Color(0xFF556575),
                fontSize = 12.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

// Last item of QuestionView: the app's CLEAR RESPONSE link (ClearAll, homework module) for an answer
// that is not submitted yet; it also clears the matrix cells picked for it.
@Composable
internal fun QuestionViewClearResponse(
    assignmentTestPaper: QuestionData,
    selectedCells: SnapshotStateList<Pair<String, String>>,
    clearResponse: () -> Unit
) {
    val response = assignmentTestPaper.response
    // The link appears only for an unsubmitted question with a real answer. A null response, an
    // empty one or the literal text "null" all count as no answer and hide it.
    if (assignmentTestPaper.isSubmitted != true && !response.isNullOrEmpty() && response != "null") {
        ClearAll(
            {
                // Emptying selectedCells in the same tap keeps the picked matrix cells from
                // outliving the cleared answer.
                selectedCells.clear()
                clearResponse()
            },
            assignmentTestPaper.questionType.toString(),
            "Homework"
        )
    }
}
