/*
 * Shows the paused summary of a browsed paper. Questions are counted under five fixed status
 * labels, with two equal-width buttons below. Back to test only forwards the tap, and Finish runs
 * the caller's submit action and then its back action, in that order.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * The paused browsed paper on the back layer (BrowseOnlineAssessmentContent): the questions counted
 * by status, as in the test's status summary (questionStatuss), with BACK TO TEST (onClick) and
 * Finish, which records the question on screen (onSubmit) and leaves the paper (onBack).
 */
@Composable
internal fun QuestionsBrowseAssessmentsStatusPreview(
    questions: List<QuestionDataEntity>,
    onClick: () -> Unit,
    onSubmit: () -> Unit,
    onBack: () -> Unit,
    viewmodel: OnlineAssessmentsViewmodel,
) {
    // Questions are grouped by their status string, and each label below looks up its group by
    // exact match. A label with no questions shows 0.
    val questionsMap = questions.groupBy { it.questionStatuss() }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The labels are fixed here, so a status string outside these five is grouped but never
        // displayed.
        listOf(
            "Not answered", "Answered", "Not Visited", "Not Answered and Marked for Review", "Answered and Marked for Review"
        ).forEach { status ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(text = status, fontSize = 12.sp, fontFamily = appFontFamily, color = Color(0xFF263643))
                Text(text = "${questionsMap[status]?.size ?: 0}", fontSize = 12.sp, fontFamily = appFontFamily, color = Color(0xFF263643))
            }
        }
        // Both buttons use weight 1, so they split the row's width equally, with 16dp between
        // them.
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally)
        ) {
            // This forwards the tap unchanged, and its label comes from the shared
            // backToTestButtonLabel content.
            Button(
                onClick = onClick, modifier = Modifier.weight(1f).defaultMinSize(minHeight = 45.dp),
                shape = RoundedCornerShape(50), colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFB5F0DC)),
                content = backToTestButtonLabel
            )
            // onSubmit runs before onBack, so the question is recorded before the paper is left.
            // There is no connection check or enabled flag, so every tap runs both actions.
            Button(
                onClick = {
                    onSubmit()
                    onBack()
                },
                modifier = Modifier.weight(1f).defaultMinSize(minHeight = 45.dp),
                shape = RoundedCornerShape(50), colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF263643))
            ) {
                Text(text = "Finish", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily)
            }
        }
    }
}
