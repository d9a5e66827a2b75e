/*
 * Draws the header row for one question in a lazy list: the question number as "Q. n" and, for a
 * fixed set of question types, a "Review Later" checkbox with its label. The checkbox reads its
 * state from the entity's markForReview and hands every tap to checkBoxChange, so the caller owns
 * the stored value.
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
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * Holds the question being shown and the callback that receives each new checkbox value.
 */
internal class QuestionHeader(
    val questionsEntity: QuestionDataEntity,
    val checkBoxChange: (Boolean) -> Unit,
    val unusedChangedFlags: Int,
) {
    /**
     * Extension on LazyItemScope, so it can only be called from inside a lazy list item's content.
     */
    @Composable
    fun LazyItemScope.Content() {
        // With SpaceBetween and a single child, the inner row is placed at the start of the
        // full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "Q. ${questionsEntity.qNo}",
                    color = Color(0XFF1E2A36),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                )

                // Only these question types offer the "Review Later" checkbox
                when (questionsEntity.questionType) {
                    "multiple correct mcq", "integer type question", "assertion and reason", "True/False Type",
                    "Matrix Match Two Columns - One to Many", "single correct mcq", "Matrix-Match Two Column",
                    "numerical value question",
                    -> {
                        // A null markForReview shows as unchecked. The box keeps no state of its
                        // own, so a tap shows up only after the caller updates the entity and
                        // recomposition runs. Type names must match exactly, including case, so
                        // "true/false type" gets no checkbox.
                        Checkbox(
                            checked = questionsEntity.markForReview ?: false,
                            onCheckedChange = {
                                checkBoxChange(it)
                            },
                            colors = CheckboxDefaults.colors(
                                checkedColor = Color(0XFFAA00CB),
                                uncheckedColor = Color(0XFFAA00CB).copy(alpha = 0.5f),
                            ),
                        )
                        Text(
                            text = "Review Later",
                            color = Color(0XFF263643),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily,
                        )
                    }
                }
            }
        }
    }
}
