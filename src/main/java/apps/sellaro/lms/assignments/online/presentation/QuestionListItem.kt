/*
 * Draws one cell of a question-number grid. The cell is a 36dp box styled by questionNoBoxModifier
 * from the question's status string and labelled with its number. A review badge can overlay the
 * cell. QuestionListItem places MarkForReview inside AnimatedVisibility, so the badge appears only
 * for one status. Both composables stack their children at the bottom-right corner.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.screens.QuestionListDetails
import apps.sellaro.lms.ui.theme.appFontFamily

// Badge drawn over a question number when the question is marked for review.
@Composable
fun MarkForReview() {
    Box(contentAlignment = Alignment.BottomEnd, modifier = Modifier) {
        Box(
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .background(Color(0xFFE8A6F5))
        ){}

        // Declared after the circle, so the icon is drawn on top of it.
        Image(
            painter = painterResource(id = R.drawable.ic_mark_for_review),
            contentDescription = "mark"
        )
    }
}

// Question number box styled by the question's status, with a review badge when answered and marked.
@Composable
fun QuestionListItem(qno: Int, item: QuestionListDetails) {
    Box(contentAlignment = Alignment.BottomEnd, modifier = Modifier) {
        // A null questionData falls back to "Not Visited", so that styling is used.
        val type = item.questionData?.questionStatus() ?: "Not Visited"
        Box(
            modifier = Modifier.questionNoBoxModifier(type)
                .size(36.dp),
            contentAlignment = Alignment.Center
        ) {
            // qno is zero-based: index 0 shows "1".
            Text(
                text = (qno + 1).toString(),
                color = Color(0xFF1E2A36),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily
            )
        }

        // With null questionData the comparison is false and the badge stays hidden. Status
        // changes animate the badge in or out.
        AnimatedVisibility(visible = item.questionData?.questionStatus() == "Answered and Marked for Review") {
            MarkForReview()
        }

    }
}
