/*
 * Draws one question's header row: a "Q. n" label and, for some question types, a "Review Later"
 * checkbox. The checkbox shows the entity's markForReview flag and passes each tap to
 * checkBoxChange without storing anything itself. The caller must therefore update the entity and
 * recompose for the box to change. The type match is an exact, case-sensitive string comparison,
 * so any other spelling or type shows only the label. The checkbox is locked while the view
 * model's isAnswerView flag is true.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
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

@Composable
private fun BrowseQuestionItem(
    item: LazyItemScope,
    questionsEntity: QuestionDataEntity,
    onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    checkBoxChange: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Q. ${questionsEntity.qNo}",
                color = Color(0xFF1E2A36),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
            )

            // The review checkbox is shown only for these question types
            when (questionsEntity.questionType) {
                "multiple correct mcq",
                "integer type question",
                "assertion and reason",
                "single correct mcq",
                "numerical value question" -> {
                    // A null markForReview counts as not marked, so questions never flagged start
                    // unchecked.
                    val isChecked = questionsEntity.markForReview ?: false
                    val checkBoxColors = CheckboxDefaults.colors(
                        checkedColor = Color(0xFFAA00CB),
                        uncheckedColor = Color(0xFFAA00CB).copy(alpha = 0.5f)
                    )
                    // Inverted because answer view is read-only: when isAnswerView is true the
                    // checkbox still shows its state but ignores taps.
                    val isEnabled = !onlineAssessmentsViewmodel.isAnswerView.value

                    Checkbox(
                        checked = isChecked,
                        onCheckedChange = { checkBoxChange(it) },
                        enabled = isEnabled,
                        colors = checkBoxColors
                    )

                    Text(
                        text = "Review Later",
                        color = Color(0xFF263643),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily
                    )
                }
            }
        }
    }
}
