/*
 * Renders the details sheet for one scheduled test and decides which action, if any, it offers. On
 * every composition it derives a status from the schedule view model's current timestamp against
 * the test's start and end millis, and that status plus the offline flag picks among an attempt
 * button, an at-school notice or an ended notice. While the test is upcoming, a keyed effect
 * starts the view model's countdown, and both button labels and click handlers read the timer
 * state, so taps do nothing until the countdown is no longer running. A tap after that either
 * navigates to the assessment screen, opens the fee sheet or passes control to
 * testsBottomSheetClick, and also starts hiding the sheet.
 */
package apps.sellaro.lms.homepage.presentation

import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import apps.sellaro.lms.R
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.test.modal.TestScheduleResponse
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.util.subjectIcon
import apps.sellaro.lms.ui.util.subjectIconColor
import apps.sellaro.lms.utils.MetaSharedPreference
import apps.sellaro.lms.utils.Util
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

// Bottom sheet for a scheduled test: its subject, date, mode, timer and start or attempt actions.
@Composable
fun TestsBottomSheet(
    openSheet: (BottomSheetScreen) -> Unit,
    navController: NavController,
    modalBottomSheetState: ModalBottomSheetState,
    schedulesTestData: TestScheduleResponse,
    scheduleViewModel: ScheduleViewModel,
    testViewModel: TestViewModel,
    openTestAttemptConsent: (TestScheduleResponse) -> Unit,
    suspiciousAttempt: (TestScheduleResponse) -> Unit,
) {
    // Only the exact, case-sensitive mode string OFFLINE marks the test as offline. Any other
    // value, including a different spelling, is labelled and handled as an online test everywhere
    // below.
    val isOffline = schedulesTestData.testmode.equals("OFFLINE")
    LaunchedEffect(true) {
    }

    // Logs the current timestamp and the mode under the tag bottomSheetTime. Because it sits in
    // the composable body, it writes a line on every recomposition, not once per sheet.
    Log.d(
        "bottomSheetTime",
        "${scheduleViewModel.scheduleState.value.unixTimeStamp}/${schedulesTestData.testmode}"
    )
    // Status from the current time against the test's start and end times
    val testStatus =
        if (scheduleViewModel.scheduleState.value.unixTimeStamp > schedulesTestData.endDateinMillis!!.toLong() && schedulesTestData.isCompleted == false) "MISSED" else if (scheduleViewModel.scheduleState.value.unixTimeStamp < schedulesTestData.startDateinMillis!!.toLong())
            "UPCOMING" else if (scheduleViewModel.scheduleState.value.unixTimeStamp > schedulesTestData.endDateinMillis!!.toLong() && schedulesTestData.isCompleted == true) "COMPLETED" else "ONGOING"


    // Status branches are checked in order. With a start of 1000 and an end of 2000, a time of 500
    // gives UPCOMING, and 1500 gives ONGOING. A time of 2500 gives MISSED if isCompleted is false
    // and COMPLETED if it is true. A time of exactly 2000 is not past the end, so it stays
    // ONGOING. If isCompleted is null after the end, neither end-state branch matches and the
    // status falls through to ONGOING.
    if (testStatus == "UPCOMING") {
        // This runs once per test while the sheet shows it. The argument is the milliseconds left
        // until the start; for example, a start of 1,000,000 and a current time of 940,000 gives 60,000.
        LaunchedEffect(schedulesTestData) {
            scheduleViewModel.startTimer(schedulesTestData.startDateinMillis!!.toLong() - scheduleViewModel.scheduleState.value.unixTimeStamp)
        }
    }
    // This scope is tied to this composable's place in the tree. The sheet hides and the
    // testsBottomSheetClick calls launched from it are cancelled if the sheet leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // A subject name is used only when the list has exactly one entry and that entry's subject is
    // non-null. A null list, an empty list or two or more subjects all fall back to other, so a
    // test with two subjects gets the generic icon and colour.
    val subjectName = schedulesTestData.subjectList?.size?.let {
        if (it == 1) {
            schedulesTestData.subjectList
                ?.get(0)?.subject ?: "other"
        } else "other"
    } ?: "other"
    // The resource chosen here feeds ImageVector.vectorResource in the badge below. The same
    // subjectName also picks the badge's tint, so the icon and the colour always agree.
    val subjectIcon = subjectIcon(subjectName)


    // Stacks the close row, subject badge, name, start date and mode label, all centred. One
    // status-dependent section and a closing spacer or notice follow them.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A fixed 64dp header row. The close icon is aligned to its top end with 34dp of top
        // padding, so the icon sits near the right edge below the sheet's top.
        Box(
            modifier = Modifier
                .height(64.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Tapping the icon only hides the sheet. It leaves the timer and navigation state as
            // they are.
            Icon(
                painter = painterResource(R.drawable.ic_bottom_drawer_close),
                contentDescription = "close",
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 34.dp,
                        end = 24.dp,
                        bottom = 0.dp,
                    )
                    .clickable(onClick = {
                        coroutineScope.launch {
                            // hide is a suspend call that animates the sheet closed, which is why
                            // it runs inside a launched coroutine rather than directly in the
                            // click handler.
                            modalBottomSheetState.hide()
                        }
                    })
                    .size(12.dp)
                    .align(Alignment.TopEnd)
            )
        }

        // Clipping to CircleShape makes both the tinted fill and the icon draw inside a 64dp
        // circle.
        Box(
            modifier = Modifier
                .size(64.dp)
                .clip(CircleShape),
            contentAlignment = Alignment.Center
        )
        {
            // The tint is a separate sibling Box, so its 30% alpha fades only the background
            // colour and not the subject icon drawn after it.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(0.3f)
                    .background(subjectIconColor(subjectName))
            )
            // Drawn after the tint box, so the 36dp icon sits on top of the faded circle, centred
            // by the parent's alignment.
            Image(
                imageVector = ImageVector.vectorResource(subjectIcon),
                contentDescription = "subject icon",
                modifier = Modifier.size(36.dp)

            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // A null test name renders as empty text, which leaves the layout and spacing below
        // unchanged.
        Text(
            schedulesTestData.testName ?: "", fontSize = 18.sp, fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The start millis are passed to Util.unixTimeToDate as a string, together with the day,
        // month, year and 12-hour time pattern. When startDateinMillis is null, an empty string is
        // shown. That null case never appears on screen, though, because the status expression
        // above has already asserted the value non-null.
        Text(
            schedulesTestData.startDateinMillis?.let {
                Util.unixTimeToDate(
                    it.toLong().toString(),
                    "dd MMM,yyyy hh:mm:aa"
                )
            } ?: "",
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )

        Spacer(modifier = Modifier.height(12.dp))
        // The label follows the same isOffline flag that picks between the online and offline
        // sections below.
        Text(
            text = if (!isOffline) "@Home | Online test " else "@School | Offline Session",
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )

        Spacer(
            modifier = Modifier
                .height(48.dp)
        )

        // Online section, shown only before the start. Once the status turns ONGOING, an online
        // test gets no action button in this sheet, only the trailing spacer.
        if (testStatus == "UPCOMING" && !isOffline) {
            // Every tap is ignored while the countdown runs. After it stops, the path depends on
            // attemptCount. A count above zero goes straight to the assessment screen, either for
            // a paid user or for one allowed action type 3. Otherwise it opens the fee sheet. A
            // count of zero goes through testsBottomSheetClick.
            OutlinedButton(
                onClick = {
                    if (!scheduleViewModel.isTimerRunning.value) {
                        // attemptCount is asserted non-null and converted with toInt, so a null or
                        // non-numeric value throws here instead of choosing a branch.
                        if (schedulesTestData.attemptCount!!.toInt() > 0) {
                            if (scheduleViewModel.isPaid()) {
                                // Optional fields fall back to 0 or an empty string.
                                // testInstructionId, testId, testName and endDate are asserted
                                // non-null. The end time is re-parsed from the ISO-8601 endDate
                                // string with its offset, rather than taken from endDateinMillis.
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
                                        schedulesTestData.totalMarks ?: 0,
                                        schedulesTestData.duration ?: 0,
                                        schedulesTestData.paper ?: "",
                                        schedulesTestData.timeTaken ?: 0,
                                        schedulesTestData.attemptStartTimeInMillis ?: 0
                                    )
                                )

                            } else {
                                // Unpaid users can still open the assessment when the stored
                                // allowed actions for this user include type 3. Otherwise they are
                                // sent to the fee sheet.
                                if (MetaSharedPreference.getAllowedActionsByType(
                                        "3",
                                        scheduleViewModel.userDto
                                    )
                                ) {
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
                                            )
                                            ,
                                            schedulesTestData.testCategory.toString(),
                                            schedulesTestData.totalMarks ?: 0,
                                            schedulesTestData.duration ?: 0,
                                            schedulesTestData.paper ?: "",
                                            schedulesTestData.timeTaken ?: 0,
                                            schedulesTestData.attemptStartTimeInMillis ?: 0
                                        )
                                    )

                                } else {
                                    // openSheet swaps the sheet's content. The hide launched after
                                    // this branch also runs on the same tap.
                                    openSheet(BottomSheetScreen.FeePaidScreen)
                                }
                            }
                        } else {
                            // A new holder is created on each tap and handed to
                            // testsBottomSheetClick. Nothing in this file reads it afterward.
                            val exam = Ref.BooleanRef()
                            // The handoff receives this same scope, the sheet state and the
                            // navigation callbacks, so it can launch further work, navigate or
                            // change the sheet itself.
                            coroutineScope.launch {
                                testsBottomSheetClick(
                                    exam,
                                    schedulesTestData,
                                    openTestAttemptConsent,
                                    coroutineScope,
                                    suspiciousAttempt,
                                    scheduleViewModel,
                                    navController,
                                    openSheet,
                                    testViewModel,
                                    modalBottomSheetState
                                )
                            }
                        }
                        // This runs on every tap that passes the timer check, whichever branch was
                        // taken. It is launched separately, so hiding does not wait for the
                        // handoff coroutine to finish.
                        coroutineScope.launch {
                            modalBottomSheetState.hide()
                        }
                    }
                },
                modifier = Modifier
                    .padding(horizontal = 32.dp)
                    .fillMaxWidth()
                    .height(37.dp),
                shape = RoundedCornerShape(16.dp),
                border = BorderStroke(1.dp, Color(0xFF263643)),
            ) {
                // While the countdown runs, the label shows the remaining milliseconds from
                // scheduleViewModel.timer, formatted with the hms style. Once it stops, the label
                // reads Attempt now, the same moment the click handler starts acting.
                Text(
                    if (scheduleViewModel.isTimerRunning.value.not()) {
                        "Attempt now"
                    } else {
                        "STARTS IN ${
                            Util.covertMillisecTohms(
                                scheduleViewModel.timer.value,
                                "hms"
                            )
                        }"
                    },
                    color = Color(0xFF1E2A36),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // Separates the button from the trailing spacer or notice at the end of the column.
            Spacer(modifier = Modifier.height(16.dp))
        }

        // Offline upcoming tests show the at-school notice above a button that has the same click
        // logic as the online one.
        if (testStatus == "UPCOMING" && isOffline) {
            Text(
                text = "This event is happening at school",
                modifier = Modifier.padding(8.dp, 16.dp, 8.dp, 32.dp),
                color = Color(0xFF263542),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            )
            // Uses the same gating and branches as the online button: it is ignored while the
            // timer runs, attemptCount picks direct navigation or the handoff, and a tap that
            // passes the check starts hiding the sheet.
            OutlinedButton(
                onClick = {
                    if (!scheduleViewModel.isTimerRunning.value) {
                        if (schedulesTestData.attemptCount!!.toInt() > 0) {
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
                                        schedulesTestData.totalMarks ?: 0,
                                        schedulesTestData.duration ?: 0,
                                        schedulesTestData.paper ?: "",
                                        schedulesTestData.timeTaken ?: 0,
                                        schedulesTestData.attemptStartTimeInMillis ?: 0
                                    )
                                )

                            } else {
                                if (MetaSharedPreference.getAllowedActionsByType(
                                        "3",
                                        scheduleViewModel.userDto
                                    )
                                ) {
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
                                            )
                                            ,
                                            schedulesTestData.testCategory.toString(),
                                            schedulesTestData.totalMarks ?: 0,
                                            schedulesTestData.duration ?: 0,
                                            schedulesTestData.paper ?: "",
                                            schedulesTestData.timeTaken ?: 0,
                                            schedulesTestData.attemptStartTimeInMillis ?: 0
                                        )
                                    )


                                } else {
                                    openSheet(BottomSheetScreen.FeePaidScreen)
                                }
                            }
                        } else {
                            val exam = Ref.BooleanRef()
                            coroutineScope.launch {
                                testsBottomSheetClick(
                                    exam,
                                    schedulesTestData,
                                    openTestAttemptConsent,
                                    coroutineScope,
                                    suspiciousAttempt,
                                    scheduleViewModel,
                                    navController,
                                    openSheet,
                                    testViewModel,
                                    modalBottomSheetState
                                )
                            }
                        }
                        coroutineScope.launch {
                            modalBottomSheetState.hide()
                        }
                    }
                },
                modifier = Modifier
                    .padding(horizontal = 32.dp)
                    .fillMaxWidth()
                    .height(37.dp),
                shape = RoundedCornerShape(16.dp),
                border = BorderStroke(1.dp, Color(0xFF263643)),
            ) {
                // Unlike the online label, this one is empty once the countdown stops. The button
                // is still clickable then, with no text.
                Text(
                    if (scheduleViewModel.isTimerRunning.value.not()) {
                        ""
                    } else {
                        "STARTS IN ${
                            Util.covertMillisecTohms(
                                scheduleViewModel.timer.value,
                                "hms"
                            )
                        }"
                    },
                    color = Color(0xFF1E2A36),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // Keeps the same gap below the button as the online section.
            Spacer(modifier = Modifier.height(16.dp))
        }
        // Offline tests that have started but not ended get only this notice and no button.
        if (testStatus == "ONGOING" && isOffline) {
            Text(
                text = "This event is happening at school now.",
                Modifier.align(Alignment.CenterHorizontally).padding(40.dp),
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center
            )
        }

        // Both end states share one notice. Every other status gets a 30dp spacer instead, so the
        // sheet keeps some bottom space under the button or notice.
        if (testStatus == "COMPLETED" || testStatus == "MISSED") {
            Text(
                text = "This test has been ended and cannot be attempted now.",
                Modifier.align(Alignment.CenterHorizontally).padding(40.dp),
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center
            )
        } else
            Spacer(modifier = Modifier.height(30.dp))

    }
}
