/*
 * Renders the paused summary of an online attempt. It shows five status counts from the question
 * list, the remaining time from the countdown view model, an optional submit-failure panel, and
 * Resume and Finish buttons. Finish checks the connection, disables itself through a view model
 * flag, runs the caller's card action, and then launches the test submission in a scope tied to
 * this composable. The submit-failure state drives both the failure panel and whether Finish stays
 * enabled after a failed try.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.assessments.data.SubmitFailModel
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel
import apps.sellaro.lms.ui.theme.appFontFamily
import kotlinx.coroutines.launch

/**
 * The online test's paused status (AssessmentStatusContent), as the CYOT test's
 * QuestionsAssessmentsStatusPreviews: the questions counted by status, the time left, Resume
 * (onCMDClick) and Finish. Finish of an online attempt needs a connection (else onNoInternetClick
 * records the failure shown here); it submits or skips the question on screen
 * (onAssessmentCardClick) and then submits the test (SubmitTestFinish).
 */
@Composable
internal fun QuestionsAssessmentsStatusPreview(
    connected: Boolean,
    allQuestions: List<QuestionDataEntity>,
    onCMDClick: () -> Unit,
    onAssessmentCardClick: () -> Unit,
    action: () -> Unit,
    backNavigation: () -> Unit,
    countTimeViewModel: CountTimeViewModel,
    onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    submitFailState: SubmitFailModel,
    onNoInternetClick: () -> Unit,
    onLowInternetClick: () -> Unit,
) {
    // The scope is cancelled when this composable leaves composition, which also cancels any
    // submission still running in it.
    val scope = rememberCoroutineScope()
    // Each time unit is zero-padded to two digits, so 5 becomes "05" and 12 stays "12".
    val sec = String.format("%02d", countTimeViewModel.seconds.observeAsState().value)
    val min = String.format("%02d", countTimeViewModel.minutes.observeAsState().value)
    val hrs = String.format("%02d", countTimeViewModel.hours.observeAsState().value)
    // The groups are keyed by the exact status string. A count shows up only when the key matches
    // a label below letter for letter, so "Not answered" and "Not Answered" are different keys,
    // and a missing key shows 0.
    val questionsMap = allQuestions.groupBy { it.questionStatuss() }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // These five labels set both the row order and the keys looked up. For example, three
        // questions with status "Answered" show 3 on the second row.
        listOf(
            "Not answered", "Answered", "Not Visited", "Not Answered and Marked for Review", "Answered and Marked for Review"
        ).forEach { status ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(text = status, fontSize = 12.sp, fontFamily = appFontFamily, color = Color(0xFF263643))
                Text(text = "${questionsMap[status]?.size ?: 0}", fontSize = 12.sp, fontFamily = appFontFamily, color = Color(0xFF263643))
            }
        }
        Text(
            text = buildAnnotatedString {
                append("You still have time")
                // The bold span adds its own surrounding spaces, so the plain text segments leave
                // none.
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) { append(" ($hrs:$min:$sec) ") }
                append("to finish the test. To continue attempting, select")
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) { append(" resume ") }
                append("else select")
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) { append(" finish ") }
                append("to submit.")
            },
            color = Color(0xFF263643), lineHeight = 22.sp, fontFamily = appFontFamily
        )
        // The failure panel shows only when isSubmitFailed is exactly true; null or false hides
        // it.
        AnimatedVisibility(visible = submitFailState.isSubmitFailed == true) { SubmitFailedContent(submitFailState) }
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            Button(
                onClick = resumeButtonOnClick(onCMDClick),
                modifier = Modifier.weight(1f).defaultMinSize(minHeight = 45.dp),
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFB5F0DC))
            ) {
                Text(text = "Resume", color = Color.Black, fontSize = 14.sp, fontFamily = appFontFamily)
            }
            // Finish is enabled when the view model flag is true or the last failure has failureId
            // 1. That lets a failure of that kind be retried after the flag was turned off.
            Button(
                onClick = finishButtonOnClick {
                    // Finish is blocked only when there is no connection and the attempt is not an
                    // offline test. Offline tests always go on to submit.
                    if (!connected && !onlineAssessmentsViewmodel.isTestOffline) {
                        onNoInternetClick()
                    } else {
                        // The flag is cleared before anything else so the button is disabled at
                        // once, even before the submission coroutine starts.
                        onlineAssessmentsViewmodel.isFinishButtonEnable.value = false
                        // The card action runs synchronously, before the submission is launched,
                        // so the question on screen is handled first.
                        onAssessmentCardClick()
                        scope.launch { SubmitTestFinish(onlineAssessmentsViewmodel) }
                    }
                },
                enabled = onlineAssessmentsViewmodel.isFinishButtonEnable.value || submitFailState.failureId == 1,
                modifier = Modifier.weight(1f).defaultMinSize(minHeight = 45.dp),
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFFFC943))
            ) {
                // The button content comes from FinishButton, which receives the failure state and
                // the label text.
                FinishButton(onlineAssessmentsViewmodel, submitFailState, "Finish")
            }
        }
    }
}
