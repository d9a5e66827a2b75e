/*
 * Renders the assessment top bar as one row: a title column with an optional percentage progress
 * bar, a countdown timer, a question-view toggle and a pause button. Remaining seconds (duration
 * minus spentTime) are converted to milliseconds and written into the timer view model on every
 * recomposition, and a countdown starts whenever that value changes and is positive. A separate
 * loop, launched once, reports spent time to the assessments view model in 10-second steps. The
 * toggles keep no state of their own: callers pass the current flags and receive the new value
 * through the callbacks.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.selection.toggleable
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
import apps.sellaro.lms.assessments.domain.usecase.CYOTOnlineAssessmentsEvents
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel
import apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel
import apps.sellaro.lms.onGoingTest.presentation.Timer
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlinx.coroutines.delay

// Top bar of the online assessment screen: shows the test name, a progress meter,
// the question and exam-pause toggles and a countdown timer.
@Composable
fun CyotOnlineAssessmentTopBarView(
    testName: String?,
    onExamPauseClick: (Boolean) -> Unit,
    onQuestionClick: (Boolean) -> Unit,
    progress: Float,
    questionClick: Boolean,
    examPauseClick: Boolean,
    countTimeViewModel: CountTimeViewModel,
    onlineAssessmentsViewmodel: CYOTOnlineAssessmentsViewmodel,
    duration: Long,
    spentTime: Long,
) {

    // One fractional digit, always rounded up, so progress 0.3333 gives 33.33 and is shown as
    // "33.4".
    var decimalFormat:DecimalFormat = DecimalFormat("#.#")
    decimalFormat.roundingMode = RoundingMode.CEILING
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
       Column(modifier = Modifier.weight(0.6f),
           verticalArrangement = Arrangement.Top,
           horizontalAlignment = Alignment.Start
       ) {
           // A null test name is shown as an empty title.
           Text(testName.orEmpty(), color = Color.White, overflow = TextOverflow.Ellipsis, maxLines = 1)
           // A NaN progress, such as from 0/0, hides both the bar and the percentage, leaving only
           // the title.
           if (!progress.isNaN()) {
               Row(
                   horizontalArrangement = spacedBy(16.dp),
                   verticalAlignment = Alignment.CenterVertically,
               ) {
                   LinearProgressIndicator(
                       progress,
                       modifier = Modifier
                           .weight(1f)
                           .clip(RoundedCornerShape(50)),
                       color = Color(0xFF3ED7A2),
                       backgroundColor = Color(0xFFE5E9EC)
                   )

                   // Anything above 100 percent is shown as "100", so a progress of 1.2 reads
                   // "100%" instead of "120%".
                   Text("${if(progress * 100f > 100f) "100" else decimalFormat.format((progress * 100f)) }%", color = Color.White)
               }
           }
       }

        // This runs during composition, so each recomposition overwrites the timer; with duration
        // 600 and spentTime 120 it is set to 480000 ms.
        countTimeViewModel._timer.value = (duration - spentTime) * 1000L
        // Keyed on the written value, so a new remaining time restarts the effect, while zero or a
        // negative remaining time never starts the countdown.
        LaunchedEffect(key1 = countTimeViewModel._timer.value) {
            if (countTimeViewModel._timer.value > 0L) {
                countTimeViewModel.startCountDown()
            }
        }

        Timer(countTimeViewModel, Modifier)

        // Reports 10 seconds of spent time after every wait while the test has a duration.
        LaunchedEffect(key1 = Unit ) {
            // The duration is read once because the effect is keyed on Unit; a missing response or
            // duration gives 0, and the loop then exits at once.
            val timeInSecond = onlineAssessmentsViewmodel.onlineAssignmentState.value.questionsResponse?.duration ?: 0
            // The loop only ends by the break below or when the bar leaves composition, which
            // cancels the coroutine during its delay.
            while (true) {
                if (timeInSecond > 10) {
                    delay(10000L)
                    if (timeInSecond > 0) {
                        onlineAssessmentsViewmodel.onEvent(
                            CYOTOnlineAssessmentsEvents.SpentTime(10)
                        )
                    }
                } else if (timeInSecond in 1..10) {
                    // A duration of 1 to 10 seconds also waits the full 10 seconds before reporting 10.
                    delay(10000L)
                    if (timeInSecond > 0) {
                        onlineAssessmentsViewmodel.onEvent(
                            CYOTOnlineAssessmentsEvents.SpentTime(10)
                        )
                    }
                } else {
                    // A duration of zero or less stops reporting at the first pass, before any
                    // wait.
                    break
                }
            }
        }
        // The title takes weight 0.6 and each toggle 0.1; the unweighted timer is measured first
        // and the weighted children share the remaining width.
        Box(modifier = Modifier.weight(0.1f)
            .toggleable(
                questionClick, enabled = true, role = Role.Checkbox,
                onValueChange = { onQuestionClick(it) }
            ), contentAlignment = Alignment.TopStart) {
            // The selector icon is shown while questionClick is true, otherwise the plain
            // questions icon.
            Image(
                painter = if (questionClick) painterResource(id = apps.sellaro.lms.R.drawable.ic_question_view_selector) else painterResource(
                    id = apps.sellaro.lms.R.drawable.ic_questions_icon
                ),
                contentDescription = "question icon")
        }

        // The callback receives the inverted current flag, so the pause icon changes only when the
        // caller updates examPauseClick.
        IconButton(onClick = {onExamPauseClick(!examPauseClick)}, modifier = Modifier.weight(0.1f)) {
            Image(
                painter = if (examPauseClick) painterResource(id = apps.sellaro.lms.R.drawable.ic_selected_pause) else painterResource(
                    id = apps.sellaro.lms.R.drawable.ic_exam_pause
                ), contentDescription = "exam pause")
        }
    }
}
