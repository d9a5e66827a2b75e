/*
 * Renders one fixed-size card for a test schedule entry and routes its single button into the
 * shared click handling. The card's state comes from comparing the entry's start and end millis
 * with the `unixTimeStamp` held in `ScheduleViewModel` state, which a one-time effect asks the
 * view model to refresh. That derived status drives both the badge text and the button label. On
 * click, the device time setting is checked first, then the fee flag, then the allowed-actions
 * check. Only when one of these passes does the card hand off to `testScheduleEventClick` with
 * every callback it was given; an unpaid user without the allowed action gets the fee sheet
 * instead.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import apps.sellaro.lms.R
import apps.sellaro.lms.offlineTestAttempt.OfflineTestAttemptUtils
import apps.sellaro.lms.test.modal.TestScheduleResponse
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.util.subjectIcon
import apps.sellaro.lms.utils.MetaSharedPreference
import apps.sellaro.lms.utils.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Test schedule card: shows the test status, subject, name and start time; its button
// checks the device time setting and access rights before opening the test.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TestScheduleEvent(
    openSheet: (BottomSheetScreen) -> Unit,
    modalBottomSheetState: ModalBottomSheetState,
    response: TestScheduleResponse?,
    testViewModel: TestViewModel,
    scheduleViewModel: ScheduleViewModel,
    scope: CoroutineScope,
    navController: NavController,
    onItemClick: (TestScheduleResponse) -> Unit,
    openTestAttemptConsent: (TestScheduleResponse) -> Unit,
    showTimeZoneError: () -> Unit,
    suspiciousAttempt: (TestScheduleResponse) -> Unit,
) {
    val context = LocalContext.current
    // The key is the constant `true`, so this runs once when the card enters composition, not on
    // every recomposition. It passes the current online state so the view model can decide how to
    // obtain the timestamp. Until the state changes, the status below uses whatever
    // `unixTimeStamp` already holds.
    LaunchedEffect(true) {
        scheduleViewModel.onEvent(
            ScheduleEvent.GetUnixTimeStamp(
                OfflineTestAttemptUtils.isOnline(
                    context
                )
            )
        )
    }
    // Although `response` is declared nullable, these `!!` calls throw if it is null or if either
    // millis field is null. Callers must pass a response with both dates set. After this line
    // `response` is smart-cast to non-null, which is why later lines read it without `?.`.
    val startDateinMillis = response?.startDateinMillis!!.toLong()
    val endDateinMillis = response.endDateinMillis!!.toLong()
    // The timestamp is compared directly with the millis values, so both must use the same unit.
    // Example with start 1000 and end 2000: at 1500 with `isCompleted == false` the status is
    // ONGOING. At 500 it is UPCOMING. At 2500, or at 1500 with `isCompleted` true or null, it is
    // the empty string, because only an explicit `false` counts.
    val status = if (startDateinMillis <= scheduleViewModel.scheduleState.value.unixTimeStamp &&
        scheduleViewModel.scheduleState.value.unixTimeStamp <= endDateinMillis &&
        response.isCompleted == false
    ) {
        "ONGOING"
    } else if (scheduleViewModel.scheduleState.value.unixTimeStamp < response.startDateinMillis!!.toLong()) {
        "UPCOMING"
    } else {
        ""
    }
    // Only an ongoing test counts as new. This flag decides whether the button offers an attempt
    // or just details.
    val newTest = status == "ONGOING"
    val isOffline = (response.mode?.trim()?.toString() ?: "") == "OFFLINE"
    // A subject-specific icon is used only when the list has exactly one entry with a non-null
    // subject. A null list, an empty list, two or more subjects, or a null subject name all fall
    // back to "other".
    val icon =
        subjectIcon(if (response.subjectList?.size == 1) response.subjectList?.get(0)?.subject ?: "other" else "other")
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The fixed 158x153 dp size keeps every card the same size, whatever the length of the
        // test name.
        Box(
            modifier = Modifier
                .border(1.dp, Color.Black, RoundedCornerShape(10.dp))
                .width(158.dp)
                .height(153.dp)
                .background(Color.White)
        ) {
            // `SpaceBetween` spreads the header row, name, time, divider, button and bottom spacer
            // over the full card height. Any leftover height becomes equal gaps between them.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(vertical = 10.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // `visible` is the constant `true`, so this content is always shown and no
                    // enter or exit animation ever plays.
                    AnimatedVisibility(
                        visible = true
                    ) {
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(5.dp))
                                .background(Color(0XFFFFDF5F))
                                .padding(horizontal = 10.dp, vertical = 5.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // An empty status is labelled TODAY. That label therefore covers both
                            // a test whose window has passed and a completed test that is still
                            // inside its window.
                            Text(
                                text = when (status) {
                                    "ONGOING" -> "LIVE"
                                    "UPCOMING" -> "UPCOMING"
                                    else -> "TODAY"
                                }, color = Color(0XFF1E2A36),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = appFontFamily
                            )
                        }
                    }
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        AnimatedVisibility(
                            visible = true
                        ) {
                            Box(
                                modifier = Modifier
                                    .padding(horizontal = 5.dp, vertical = 5.dp),
                                contentAlignment = Alignment.Center
                            ) {

                                // The venue icon sits in a padded box, so it lines up with the
                                // subject icon beside it.
                                Image(
                                    imageVector = ImageVector.vectorResource(R.drawable.ic_venue),
                                    contentDescription = "suggestion icon",
                                    modifier = Modifier
                                        .width(22.dp)
                                        .height(22.dp))
                            }

                        }
                        // Inside a `Row`, a `Spacer` with start padding gives a 5 dp horizontal
                        // gap between the two icons.
                        Spacer(modifier = Modifier.padding(start = 5.dp))
                        AnimatedVisibility(
                            visible = true
                        ) {
                            Image(
                                imageVector = ImageVector.vectorResource(icon),
                                contentDescription = "suggestion icon",
                                modifier = Modifier
                                    .width(22.dp)
                                    .height(22.dp)
                            )
                        }
                    }
                }
                // A null test name becomes a single space, so the `Text` still occupies a line and
                // the `SpaceBetween` layout does not shift.
                Text(
                    text = response.testName ?: " ",
                    modifier = Modifier.padding(horizontal = 12.dp),
                    color = Color(0XFF1E2A36),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Left,
                    lineHeight = 20.sp
                )

                // `startDateinMillis` is known to be non-null here, so the `let` always runs. Only
                // the time of day is shown, using the pattern passed to `Util.unixTimeToDate`.
                Text(
                    text = "At ${response?.startDateinMillis?.let { Util.unixTimeToDate(it, "hh:mm aa") }}",
                    modifier = Modifier.padding(horizontal = 12.dp),
                    color = Color(0XFF1E2A36),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Left,
                    lineHeight = 18.sp
                )
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    color = Color.Black,
                    thickness = 1.dp
                )
                // The order of these checks matters. A device not using automatic time gets only
                // the time-zone error and never reaches the fee or access checks. A fee-paid user
                // goes straight to the shared handler.
                TextButton(
                    onClick = {
                        if (OfflineTestAttemptUtils.isTimeAutomatic(context).not()) {
                            showTimeZoneError()
                        }
                        else if (scheduleViewModel.feePaid) {
                            // This call and the one in the allowed-action branch pass identical
                            // arguments. A change to one should be mirrored in the other.
                            testScheduleEventClick(
                                scheduleViewModel,
                                scope,
                                navController,
                                modalBottomSheetState,
                                openTestAttemptConsent,
                                response,
                                onItemClick,
                                testViewModel,
                                suspiciousAttempt
                            )

                        } else {
                            // Unpaid users may still proceed when `MetaSharedPreference` reports
                            // action type "3" as allowed for `scheduleViewModel.userDto`.
                            // Otherwise the fee sheet is opened from a coroutine in the caller's
                            // scope.
                            if (!MetaSharedPreference.getAllowedActionsByType(
                                    "3",
                                    scheduleViewModel.userDto
                                )
                            ) {
                                scope.launch {
                                    openFeePaidSheetFromTestScheduleEvent(openSheet)
                                }
                            } else {
                                testScheduleEventClick(
                                    scheduleViewModel,
                                    scope,
                                    navController,
                                    modalBottomSheetState,
                                    openTestAttemptConsent,
                                    response,
                                    onItemClick,
                                    testViewModel,
                                    suspiciousAttempt
                                )
                            }

                        }
                    },
                    modifier = Modifier
                        .padding(horizontal = 12.dp).height(16.dp),
                    contentPadding = PaddingValues(start = 0.dp, top = 0.dp, end = 12.dp, bottom = 0.dp)
                ) {
                    // A null `attemptCount` is treated as 0. For example, an ongoing test with
                    // count 0 shows ATTEMPT NOW. With count 2 it shows RESUME NOW. An upcoming
                    // test, or one with empty status, shows VIEW DETAILS whatever the count.
                    Text(
                        text = when {
                            newTest && (response.attemptCount?.toInt() ?: 0) <= 0 -> "ATTEMPT NOW"
                            newTest && (response.attemptCount?.toInt() ?: 0) > 0 -> "RESUME NOW"
                            else -> "VIEW DETAILS"
                        }, color = Color(0XFF1E2A36),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily
                    )
                    // The fixed 9 dp arrow follows the label inside the button. The button's 16 dp
                    // height and zero top and bottom content padding keep this row compact.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_baseline_arrow_right),
                        contentDescription = "View Details",
                        modifier = Modifier
                            .height(9.dp)
                            .width(9.dp),
                        tint = Color(0XFF1E2A36)
                    )
                }
                // As the last child of the `SpaceBetween` column, this 1 dp spacer gets a gap of
                // its own below the button. That keeps the button off the column's bottom padding.
                Spacer(modifier = Modifier.height(1.dp))
            }
        }

    }
    // This spacer is emitted after the `Row`, into whatever layout hosts the card. Its end padding
    // adds 10 dp of separation there.
    Spacer(modifier = Modifier.padding(end = 10.dp))
}
