/*
 * Lays out like OnlineAssessmentTopBarView but with no timer: a name column, an optional duration
 * label, then the shared toggles, whose pause callback here is backClicked. It keeps no state, so
 * every change shown comes from the caller's arguments.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel

// Top bar of a paper opened in browse mode (BrowseOnlineAssessmentTopBarContent): the paper's
// name, the share of answered questions (topPadding) and the question-list and pause toggles; a
// browsed paper has no countdown, so its duration (totalDuration, seconds) is shown as a figure.
@Composable
fun OnlineBrowseAssessmentTopBarView(
    title: String?,
    backClicked: (Boolean) -> Unit,
    listClicked: (Boolean) -> Unit,
    topPadding: Float,
    isQuestionClicked: Boolean,
    isPauseClicked: Boolean,
    viewModel: OnlineAssessmentsViewmodel,
    totalDuration: Int,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(0.6f)) {
            Text(title.orEmpty(), color = Color.White, overflow = TextOverflow.Ellipsis, maxLines = 1)
            // NaN while there are no questions yet (0 / 0), so the bar is hidden; unlike the test
            // bar, no percentage label is drawn.
            if (!topPadding.isNaN()) {
                LinearProgressIndicator(
                    topPadding,
                    modifier = Modifier.clip(RoundedCornerShape(50)),
                    color = Color(0xFF3ED7A2),
                    backgroundColor = Color(0xFFE5E9EC)
                )
            }
        }
        // Whole minutes, truncated: 5400 shows "90 min" and 59 shows "0 min", while zero or less
        // hides the label.
        if (totalDuration > 0) {
            Text("${totalDuration / 60} min", color = Color.White)
        }
        // Both toggle states come from the caller, which must update isQuestionClicked and
        // isPauseClicked for the icons to change.
        QuestionListAndPauseToggles(isQuestionClicked, listClicked, isPauseClicked, backClicked)
    }
}
