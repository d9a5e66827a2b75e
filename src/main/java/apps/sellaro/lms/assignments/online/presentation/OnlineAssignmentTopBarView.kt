/*
 * Stateless composable: the caller owns the question and pause flags and the progress value, and
 * passes them in on every recomposition. Each icon button reports the negation of the flag it was
 * given. Its icon only changes when the caller stores that new value and passes it back. Progress
 * is expected as a fraction, where 1.0 means complete.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import apps.sellaro.lms.R

// Top bar of the online assignment screen: the subject title, a progress bar with its
// percentage, and the question and exam pause toggles.

@Composable
fun OnlineAssignmentTopBarView(
    subjectTitle: String?,
    onExamPauseClick: (Boolean) -> Unit,
    onQuestionClick: (Boolean) -> Unit,
    progress: Float,
    questionClick: Boolean,
    examPauseClick: Boolean
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weights .6, .1 and .1 are relative, so the title column gets three quarters of the
        // width left after the two 16dp gaps.
        Column(modifier = Modifier.weight(.6f)) {
            Text(
                text = subjectTitle.orEmpty(),
                color = Color.White
            )

            // A NaN progress hides the bar and the percentage together, so a ratio such as 0f/0f
            // shows only the title.
            if (!progress.isNaN()) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    LinearProgressIndicator(
                        progress = progress,
                        modifier = Modifier
                            .weight(1f)
                            .clip(RoundedCornerShape(50)),
                        color = Color(0xFF3ED7A2),
                        backgroundColor = Color(0xFFE5E9EC)
                    )

                    // toInt truncates instead of rounding, so 0.456 becomes 45.6 and shows "45%".
                    // The value is not clamped, so 1.2 would show "120%".
                    Text(text = "${(progress * 100).toInt()}%", color = Color.White)
                }
            }
        }

        // The button passes the inverted current flag: true sends false.
        IconButton(
            onClick = { onQuestionClick(!questionClick) },
            modifier = Modifier.weight(.1f)
        ) {
            // The selected-style drawable is shown while questionClick is true.
            Image(
                painter = painterResource(
                    if (questionClick) {
                        R.drawable.ic_question_view_selector
                    } else {
                        R.drawable.ic_questions_icon
                    }
                ),
                contentDescription = "question icon"
            )
        }

        // This follows the same toggle contract as the question button, with the pause flag owned
        // by the caller.
        IconButton(
            onClick = { onExamPauseClick(!examPauseClick) },
            modifier = Modifier.weight(.1f)
        ) {
            Image(
                painter = painterResource(
                    if (examPauseClick) {
                        R.drawable.ic_selected_pause
                    } else {
                        R.drawable.ic_exam_pause
                    }
                ),
                contentDescription = "exam pause"
            )
        }
    }
}
