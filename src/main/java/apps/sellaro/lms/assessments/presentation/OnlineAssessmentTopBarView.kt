/*
 * Draws the test's app bar as one row: the name and answered share on the left, then the
 * countdown, then the question-list and pause toggles that are shared with the browse bar. The
 * countdown is seeded from totalTime and started in a LaunchedEffect keyed on the test id and that
 * time, so it restarts only when either changes, not on every recomposition. This code holds no
 * toggle state of its own. Each toggle passes its new value to the caller, which must feed it back
 * as questionClick or examPauseClick before the icons change.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel
import apps.sellaro.lms.onGoingTest.presentation.Timer
import java.math.RoundingMode
import java.text.DecimalFormat

// Top bar of the online test screen (OnlineAssessmentTopBarContent): the test name, the share of
// answered questions, the countdown of the test's time and the question-list and pause toggles.
@Composable
fun OnlineAssessmentTopBarView(
    testName: String?,
    onExamPauseClick: (Boolean) -> Unit,
    onQuestionClick: (Boolean) -> Unit,
    progress: Float,
    questionClick: Boolean,
    examPauseClick: Boolean,
    countTimeViewModel: CountTimeViewModel,
    onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    totalTime: Long,
) {
    // One decimal, rounded up: a share of 0.3333 becomes 33.33, which shows as "33.4", so a partly
    // answered share is never shown lower than it is.
    val decimalFormat = DecimalFormat("#.#")
    decimalFormat.roundingMode = RoundingMode.CEILING
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The name column takes weight 0.6 and each toggle takes 0.1, while the timer is
        // unweighted and keeps its own width.
        Column(modifier = Modifier.weight(0.6f)) {
            Text(testName.orEmpty(), color = Color.White, overflow = TextOverflow.Ellipsis, maxLines = 1)
            // progress is NaN while the question list is empty (0 / 0 in the screen), so the bar
            // and percentage stay hidden until questions load.
            if (!progress.isNaN()) {
                Row(horizontalArrangement = spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    LinearProgressIndicator(
                        progress,
                        modifier = Modifier
                            .weight(1f)
                            .clip(RoundedCornerShape(50)),
                        color = Color(0xFF3ED7A2),
                        backgroundColor = Color(0xFFE5E9EC)
                    )
                    // Values above 1 are capped at "100"; below that the ceiling format applies,
                    // e.g. 0.5 gives "50%" and 0.125 gives "12.5%".
                    Text("${if (progress * 100f > 100f) "100" else decimalFormat.format(progress * 100f)}%", color = Color.White)
                }
            }
        }

        // totalTime is in seconds; the countdown starts once for the test's time.
        LaunchedEffect(key1 = onlineAssessmentsViewmodel.studentTestd, key2 = totalTime) {
            // Seconds to milliseconds, e.g. 1800 becomes 1_800_000.
            countTimeViewModel._timer.value = totalTime * 1000L
            // A total of zero or less leaves the countdown unstarted.
            if (countTimeViewModel._timer.value > 0L) {
                countTimeViewModel.startCountDown()
            }
        }
        // Timer reads countTimeViewModel itself; this bar only seeds and starts it.
        Timer(countTimeViewModel, Modifier)

        QuestionListAndPauseToggles(questionClick, onQuestionClick, examPauseClick, onExamPauseClick)
    }
}

// The question-list toggle and the pause button of the test bars (this one and
// OnlineBrowseAssessmentTopBarView); each reports the new state to its caller.
@Composable
fun RowScope.QuestionListAndPauseToggles(
    questionClick: Boolean,
    onQuestionClick: (Boolean) -> Unit,
    pauseClick: Boolean,
    onPauseClick: (Boolean) -> Unit,
) {
    // Checkbox-role toggle: a tap passes the inverse of questionClick to onQuestionClick, and the
    // icon switches only once the caller passes the new value back.
    Box(
        modifier = Modifier
            .weight(0.1f)
            .toggleable(questionClick, enabled = true, role = Role.Checkbox, onValueChange = { onQuestionClick(it) }),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(
                id = if (questionClick) apps.sellaro.lms.R.drawable.ic_question_view_selector else apps.sellaro.lms.R.drawable.ic_questions_icon
            ),
            contentDescription = "question icon"
        )
    }
    // The pause button is a plain click that reports the inverse of pauseClick; its icon likewise
    // follows the value passed back in.
    IconButton(onClick = { onPauseClick(!pauseClick) }, modifier = Modifier.weight(0.1f)) {
        Image(
            painter = painterResource(
                id = if (pauseClick) apps.sellaro.lms.R.drawable.ic_selected_pause else apps.sellaro.lms.R.drawable.ic_exam_pause
            ),
            contentDescription = "exam pause"
        )
    }
}
