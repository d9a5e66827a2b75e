/*
 * Draws one numbered question tile for an assessment question list, with a small badge overlaid
 * when the question is answered and marked for review. questionStatuss turns isVisited,
 * markForReview and response into one of five status strings. The tile passes that string to
 * questionNoBoxModifier for its styling and compares it again to decide on the badge, so both
 * depend on the exact wording of those strings.
 */
package apps.sellaro.lms.assessments.presentation

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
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
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.ui.theme.appFontFamily

@Composable
fun MarkForReviews() {
    // Stacks a 24 dp tinted circle under the review icon, both pinned to the bottom-end corner, so
    // the icon sits on a coloured disc.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.BottomEnd
    ) {
        Box(
            Modifier
                .size(24.dp)
                .clip(CircleShape)
                .background(Color(0XFFE8A6F5))
        )
        Image(
            painter = painterResource(id = R.drawable.ic_mark_for_review),
            contentDescription = "mark"
        )
    }
}

@SuppressLint("SuspiciousIndentation")
fun QuestionDataEntity.questionStatuss(): String {
    // A response counts only if it is non-blank and not the literal text "null". A null response
    // gives false through the elvis fallback.
    val isResoponseAvailable = this?.response?.let {
        it != "null" && it != null && !it.isNullOrBlank() && it.length > 0
    } ?: false
    // An unvisited or null isVisited returns "Not Visited" whatever the response or mark holds.
    // For example, isVisited true, markForReview null and response "B" gives "Answered".
    if (this.isVisited == true) {
        if (this.markForReview == true && isResoponseAvailable) {
            return "Answered and Marked for Review"
        } else if (isResoponseAvailable) {
            return "Answered"
        } else if (this.markForReview == true && !isResoponseAvailable) {
            return "Not Answered and Marked for Review"
        } else{
            return "Not answered"
        }
    }else{
        return "Not Visited"
    }
}

@Composable
fun QuestionAssessmentListItems(
    modifier: Modifier = Modifier,
    item: QuestionDataEntity,
    isFromList: Boolean
) {
    // The extra top gap is applied only when the tile is shown in list mode.
    val topPadding = if (isFromList) 16.dp else 0.dp
    Box(
        modifier = Modifier
            .then(modifier)
            .padding(top = topPadding),
        contentAlignment = Alignment.Center
    ) {
        // The fixed 36 dp frame matches the tile, so the bottom-end badge lands on the tile's
        // corner.
        Box(
            modifier = Modifier.size(36.dp),
            contentAlignment = Alignment.BottomEnd
        ) {
            Box(
                modifier = Modifier
                    .questionNoBoxModifier(item.questionStatuss())
                    .size(36.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    item.qNo.toString(),
                    color = Color(0XFF1E2A36),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily
                )
            }
            // Only the exact "Answered and Marked for Review" status shows the badge, so "Not
            // Answered and Marked for Review" tiles get none.
            AnimatedVisibility(
                visible = item.questionStatuss() == "Answered and Marked for Review",
                modifier = Modifier.align(alignment = Alignment.BottomEnd),
                content = { MarkForReviews() }
            )
        }
    }
}
