/*
 * Shows the bottom-sheet detail view for one scheduled test and decides what the learner may do
 * with it. TestsBottomSheet works out a status of MISSED, UPCOMING, COMPLETED or ONGOING by
 * comparing the schedule state's unixTimeStamp with the test's start and end millis. For an
 * upcoming test it starts a countdown in ScheduleViewModel, and the timer and isTimerRunning
 * values drive both the button label and whether a click does anything. While
 * isTimerCalculationInProgress is true, the header, icon and texts are covered with shimmer
 * placeholders. A click either opens OnlineAssessmentsScreen, opens the fee sheet or hands off to
 * handleTestClick, and then hides the sheet.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import apps.sellaro.lms.R
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.test.modal.TestScheduleResponse
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.util.subjectIcon
import apps.sellaro.lms.ui.util.subjectIconColor
import apps.sellaro.lms.utils.MetaSharedPreference
import apps.sellaro.lms.utils.Util
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.shimmer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

@Composable
fun TestsBottomSheet(
    openSheet: (BottomSheetScreen) -> Unit,
    navController: NavController,
    modalBottomSheetState: ModalBottomSheetState,
    schedulesTestData: TestScheduleResponse,
    scheduleViewModel: ScheduleViewModel,
    testViewModel: TestViewModel,
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    openTestAttemptConsent: (schedulesTestData: TestScheduleResponse) -> Unit,
    suspiciousAttempt: (schedulesTestData: TestScheduleResponse) -> Unit
) {
    // The match is case-sensitive, so only the exact value "OFFLINE" counts as offline. The mode
    // label further down uses the same exact comparison, so the label and this flag always agree.
    val isOffline = schedulesTestData.testmode.equals("OFFLINE", ignoreCase = false)

    // This snapshot is read once per composition, and only for the placeholder flag. The status
    // below reads scheduleState again on its own.
    val testState = scheduleViewModel.scheduleState.value as ScheduleState

    val context = LocalContext.current


    // The checks run in order, and startDateinMillis and endDateinMillis must be non-null because
    // the !! operator throws otherwise. Take start 1_000 and end 2_000. At now 2_500 with
    // isCompleted false the test is MISSED, and with isCompleted true it is COMPLETED. At now 500
    // it is UPCOMING, and at now 1_500 it is ONGOING. At now 2_000 neither end check is strictly
    // greater, so the test falls through to ONGOING.
    val testStatus = if((scheduleViewModel.scheduleState.value as ScheduleState).unixTimeStamp>schedulesTestData.endDateinMillis!!.toLong() && schedulesTestData.isCompleted==false){
        "MISSED"
    }else if((scheduleViewModel.scheduleState.value as ScheduleState).unixTimeStamp < schedulesTestData.startDateinMillis!!.toLong()){
        "UPCOMING"
    }else if((scheduleViewModel.scheduleState.value as ScheduleState).unixTimeStamp > schedulesTestData.endDateinMillis!!.toLong() && schedulesTestData.isCompleted==true){
        "COMPLETED"
    }else{
        "ONGOING"
    }

    /**
     * timer logic
     */
    if (testStatus=="UPCOMING") {
        // This block runs once per test while the sheet shows it. It resets _timer to 0 and
        // calls startTimer with the remaining milliseconds. For
        // example, start 1_000_000 and now 940_000 give 60_000 ms.
        LaunchedEffect(schedulesTestData) {
            // This is set before the countdown starts. Until it turns false, onlineTestButtonClick
            // ignores taps and the button shows "STARTS IN" instead of "Attempt now".
            scheduleViewModel.isTimerRunning.value = true

            scheduleViewModel._timer.value = 0L
            scheduleViewModel.startTimer(schedulesTestData.startDateinMillis!!.toLong() - (scheduleViewModel.scheduleState.value as ScheduleState).unixTimeStamp)
        }
    } else {
        // This branch runs on every composition for non-upcoming tests. It writes a copy of the
        // shared state with isTimerCalculationInProgress cleared, so the shimmer placeholders drop
        // away when no countdown is needed.
        scheduleViewModel._scheduleState.value = (scheduleViewModel._scheduleState.value as ScheduleState).copy(
            isTimerCalculationInProgress = false
        )
    }

    val coroutineScope = rememberCoroutineScope()

    // singleOrNull yields a subject only when the list has exactly one entry. A null list, an
    // empty list or several subjects all fall back to "other" for the icon and colour lookup.
    val subject = schedulesTestData.subjectList?.singleOrNull()?.subject ?: "other"

    val icon = subjectIcon(subject)
    val color = subjectIconColor(subject)



    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // This is the header strip holding the close icon, and it shimmers while the timer
        // calculation is in progress.
        Box(
            modifier = Modifier
                .height(64.dp)
                .fillMaxWidth()
                .placeholder(
                    visible = testState.isTimerCalculationInProgress,
                    color = Color(0xFFF6F5F5),
                    highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White),
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_bottom_drawer_close),
                contentDescription = "close",
                modifier = Modifier
                    .padding(top = 34.dp, end = 24.dp)
                    .clickable {
                        // hide() is a suspending call, so it must run in a coroutine and cannot be
                        // called straight from the click lambda.
                        coroutineScope.launch {
                            modalBottomSheetState.hide()
                        }

                    }
                    .size(12.dp)
                    .align(Alignment.TopEnd)
            )
        }


        // This is the circular subject badge. The clip to CircleShape also clips the placeholder
        // and the tinted background inside it.
        Box(
            modifier = Modifier
                .size(64.dp)
                .clip(shape = CircleShape)
                .placeholder(
                    visible = testState.isTimerCalculationInProgress,
                    color = Color(0xFFF6F5F5),
                    highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White),
                ),
            contentAlignment = Alignment.Center
        ) {
            // This fills the circle with the subject colour at 30% opacity, so the icon drawn
            // above it sits on a light tint of the same colour.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(0.3f)
                    .background(color)
            )

            Image(
                imageVector = ImageVector.vectorResource(id = icon),
                contentDescription = "subject icon",
                modifier = Modifier.size(36.dp)
            )
        }



        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = schedulesTestData.testName ?: "",
            modifier = Modifier.placeholder(
                visible = testState.isTimerCalculationInProgress,
                color = Color(0xFFF6F5F5),
                highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White),
            ),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(12.dp))

        // The start millis are formatted as a date such as "dd MMM,yyyy hh:mm:aa". A null start
        // gives an empty string here, although the status check above would already have thrown on
        // it.
        Text(
            text = schedulesTestData.startDateinMillis?.toLong()?.let {
                Util.unixTimeToDate(
                    it.toString(), "dd MMM,yyyy hh:mm:aa"
                )
            } ?: "",
            modifier = Modifier.placeholder(
                visible = testState.isTimerCalculationInProgress,
                color = Color(0xFFF6F5F5),
                highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White),
            ),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )

        Spacer(modifier = Modifier.height(12.dp))

        // The trailing spaces in both labels are part of the displayed text.
        Text(
            text = if (schedulesTestData.testmode == "OFFLINE") "At School | Offline Session " else "At Home | Online Session ",
            modifier = Modifier.placeholder(
                visible = testState.isTimerCalculationInProgress,
                color = Color(0xFFF6F5F5),
                highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White),
            ),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )

        Spacer(modifier = Modifier.height(48.dp))


        // All of this lambda is skipped while the countdown runs. With attemptCount above zero,
        // paid users go straight to the assessment. Unpaid users go to the assessment only if
        // getAllowedActionsByType allows action type "3" for userDto, and otherwise get
        // FeePaidScreen. A zero or lower attemptCount goes through handleTestClick instead. In
        // every case where the lambda acts, the sheet is hidden afterwards.
        val onlineTestButtonClick = {
            if (!(scheduleViewModel.isTimerRunning.value)) {
                // attemptCount must be non-null, because !! throws on null when the button is
                // clicked.
                if (schedulesTestData.attemptCount!!.toInt() > 0) {


                    // Both navigate calls pass the same parameters. endDate is parsed with an
                    // ISO-8601 pattern that includes millis and a zone offset, and that value is
                    // passed as unix time. The null fallbacks only cover the optional numeric and
                    // paper fields, while testInstructionId, testId, testName and endDate must be
                    // present.
                    if (scheduleViewModel.isPaid()) {
                        navController.navigate(
                            Screen.OnlineAssessmentsScreen.passParams(
                                schedulesTestData.testInstructionId!!.toInt(),
                                schedulesTestData.studentTestId.toString(),
                                schedulesTestData.testId!!,
                                schedulesTestData.testName!!,
                                schedulesTestData.spentTime ?: 0,
                                schedulesTestData.scheduleId.toString(),
                                Util.convertDateStrToUnixTime(
                                    schedulesTestData.endDate!!,
                                    "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
                                ),
                                schedulesTestData.testCategory.toString(),
                                schedulesTestData?.totalMarks ?: 0,
                                schedulesTestData?.duration ?: 0,
                                schedulesTestData?.paper ?: "",
                                schedulesTestData.timeTaken ?: 0,
                                schedulesTestData.attemptStartTimeInMillis ?: 0L,
                            )
                        )
                    } else {
                        if (!MetaSharedPreference.getAllowedActionsByType(
                                "3",
                                scheduleViewModel.userDto
                            )
                        ) {
                            // Unpaid users without the allowed action are sent to the fee sheet
                            // instead of the test. The hide call after this branch still runs once
                            // this returns.
                            openSheet(BottomSheetScreen.FeePaidScreen)
                        } else {

                            navController.navigate(
                                Screen.OnlineAssessmentsScreen.passParams(
                                    schedulesTestData.testInstructionId!!.toInt(),
                                    schedulesTestData.studentTestId.toString(),
                                    schedulesTestData.testId!!,
                                    schedulesTestData.testName!!,
                                    schedulesTestData.spentTime ?: 0,
                                    schedulesTestData.scheduleId.toString(),
                                    Util.convertDateStrToUnixTime(
                                        schedulesTestData.endDate!!,
                                        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
                                    ),
                                    schedulesTestData.testCategory.toString(),
                                    schedulesTestData?.totalMarks ?: 0,
                                    schedulesTestData?.duration ?: 0,
                                    schedulesTestData?.paper ?: "",
                                    schedulesTestData.timeTaken ?: 0,
                                    schedulesTestData.attemptStartTimeInMillis ?: 0L,
                                )
                            )

                        }
                    }
                } else {
                    // This path is taken when attemptCount is zero or negative. The consent,
                    // suspicious-attempt and navigation handling are delegated to handleTestClick
                    // with the same view models and sheet state.
                    coroutineScope.launch {
                        // The composition scope is passed as scope, so the launched work is
                        // cancelled when this sheet leaves composition.
                        handleTestClick(
                            schedulesTestData = schedulesTestData,
                            openTestAttemptConsent = { openTestAttemptConsent(it) },
                            scope = coroutineScope,
                            navController = navController,
                            openSheet = { openSheet(it) },
                            testViewModel = testViewModel,
                            suspiciousAttempt = suspiciousAttempt,
                            scheduleViewModel = scheduleViewModel,
                            modalBottomSheetState = modalBottomSheetState
                        )
                    }

                }

                // This hide runs after the branch has been chosen, including after navigate and
                // openSheet. It is launched separately from the handleTestClick coroutine, so the
                // two are not ordered against each other.
                coroutineScope.launch {
                    modalBottomSheetState.hide()
                }
            }
        }
        // For an online upcoming test, the button shows the countdown while the timer runs. Once
        // isTimerRunning is false it reads "Attempt now", and the same click handler then acts.
        if (testStatus=="UPCOMING" && !isOffline) {

            OutlinedButton(
                onClick = onlineTestButtonClick, modifier = Modifier
                    .padding(horizontal = 32.dp)
                    .fillMaxWidth()
                    .height(37.dp),
                shape = RoundedCornerShape(size = 16.dp),
                border = BorderStroke(1.dp, color = Color(0xFF263643))
            ) {

                // covertMillisecTohms formats the remaining timer milliseconds with the "hms"
                // mode, and it recomposes as timer.value changes.
                Text(
                    text = if (scheduleViewModel.isTimerRunning.value) "STARTS IN ${
                        Util.covertMillisecTohms( scheduleViewModel.timer.value, "hms") }"
                    else "Attempt now",
                    color = Color(0xFF1E2A36),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
        }
        // Offline upcoming tests show the at-school notice above a countdown button that uses the
        // same click handler.
        if (testStatus=="UPCOMING" && isOffline) {

            Text(
                text = "This event is happening at school",
                modifier = Modifier.padding(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 32.dp),
                color = Color(0xFF263542),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,

                )

            OutlinedButton(
                onClick = onlineTestButtonClick, modifier = Modifier
                    .padding(horizontal = 32.dp)
                    .fillMaxWidth()
                    .height(37.dp),
                shape = RoundedCornerShape(size = 16.dp),
                border = BorderStroke(1.dp, color = Color(0xFF263643))
            ) {

                // Unlike the online button, the offline label is empty once the timer stops, but
                // clicking it still runs onlineTestButtonClick.
                Text(
                    text = if (scheduleViewModel.isTimerRunning.value) "STARTS IN ${
                        Util.covertMillisecTohms(scheduleViewModel.timer.value, "hms")
                    }"
                    else "",
                    color = Color(0xFF1E2A36),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }

        // Ongoing offline tests show only this notice. The ongoing online case renders no message
        // or button in this column.
        if (testStatus=="ONGOING" && isOffline) {
            Text(
                text = "This event is happening at school now.", modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(40.dp),
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center
            )
        }

        // Both ended states share one message. The 40 dp padding here replaces the bottom spacer
        // that the other states get.
        if (testStatus=="COMPLETED" || testStatus=="MISSED") {
            Text(
                text = "This test has been ended and cannot be attempted now.",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(40.dp),
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center
            )
        }

        // This adds bottom space only for states that did not show the ended message, which keeps
        // the sheet's bottom margin similar across statuses.
        if (testStatus != "COMPLETED" && testStatus != "MISSED") {
            Spacer(modifier = Modifier.height(30.dp))
        }

    }
}
