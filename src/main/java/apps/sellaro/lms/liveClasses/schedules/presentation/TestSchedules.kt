/*
 * Renders one test row of a schedule list: a start-time column, a thin divider, and a card whose
 * colours and icon depend on a status. That status comes from the test's start and end millis, the
 * view model's current timestamp and whether the test is completed. On first composition it asks
 * ScheduleViewModel for a fresh timestamp, passing whether the device is online, and reads the
 * result back from scheduleState on each composition. Taps on the card and on the round icon share
 * one handler, which either hands off to testSchedulesClick or opens the fee sheet through
 * openSheet. While iSchedulesLoading is set, most elements are covered by a shimmering placeholder
 * and the card tap is disabled.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import apps.sellaro.lms.R
import apps.sellaro.lms.offlineTestAttempt.OfflineTestAttemptUtils
import apps.sellaro.lms.test.modal.TestScheduleResponse
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.MetaSharedPreference
import apps.sellaro.lms.utils.Util
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.shimmer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/*
 * Lays out one test entry with its start time, status, title, exam name, duration and mode.
 */
@Composable
fun TestSchedules(
    scheduleViewModel: ScheduleViewModel,
    modalBottomSheetState: ModalBottomSheetState,
    testViewModel: TestViewModel,
    response: TestScheduleResponse?,
    navController: NavController,
    openSheet: (BottomSheetScreen) -> Unit,
    onItemClick: (TestScheduleResponse) -> Unit,
    openTestAttemptConsent: (TestScheduleResponse) -> Unit,
    showTimeZoneError: () -> Unit,
    suspiciousAttempt: (TestScheduleResponse) -> Unit
) {
    // The context is read once per composition and reused by the online check, the automatic-time
    // checks in the click handler and the card's enabled flag.
    val context = LocalContext.current

    // key1 = true never changes, so the timestamp request runs once when this row enters
    // composition and again only if the row leaves and re-enters. The row reads the answer from
    // scheduleState.unixTimeStamp, so until that is updated the status uses whatever value the
    // state already held.
    LaunchedEffect(key1 = true) {
        Log.d("unixTimeStamp", "TestSchedules")
        scheduleViewModel.onEvent(
            ScheduleEvent.GetUnixTimeStamp(
                OfflineTestAttemptUtils.isOnline(
                    context
                )
            )
        )
    }

    // Coroutines launched in this scope are cancelled when the row leaves composition, which
    // bounds the fee-sheet launch below.
    val scope = rememberCoroutineScope()
    // This is a snapshot of the state for this composition, and the loading flag used by every
    // placeholder and by the enabled check comes from it.
    val scheduleState = scheduleViewModel.scheduleState.value

    // The !! after the safe call throws a NullPointerException when either response or its start
    // millis is null. Once it passes, response is smart-cast to non-null, which is why later lines
    // use response. without ?.
    val startTime = response?.startDateinMillis!!.toLong()
    val endTime = response.endDateinMillis!!.toLong()
    // It is compared directly against the start and end values, so it must be in the same unit as
    // those fields.
    val todaysTime = scheduleViewModel.scheduleState.value.unixTimeStamp
    // Both bounds are inclusive for ONGOING. With start 1000 and end 2000: now 1500 gives ONGOING,
    // now 2000 gives ONGOING, now 2001 gives MISSED and now 999 gives UPCOMING. Because each case
    // demands isCompleted == false, a completed test or a null isCompleted falls to the empty
    // string. Every later check treats that like any other non-ongoing state.
    val isTestStatus = when {
        startTime <= todaysTime && todaysTime <= endTime && response.isCompleted == false ->"ONGOING"
        todaysTime > endTime && response.isCompleted == false ->"MISSED"
        todaysTime < startTime && response.isCompleted == false ->"UPCOMING"
        else -> ""
    }
    // This ARGB Long is passed to Color() for the card's ripple: green while ongoing, white
    // otherwise.
    val statusFontColor = if (isTestStatus == "ONGOING") 0xFF29D398 else 0xFFFFFFFF
    // The card and its status icon start the same action. The order of checks matters.
    // Automatic time is checked first, then fee payment opens the test directly. Otherwise the
    // allowed-actions lookup for type "3" decides between the payment sheet and opening the test.
    val onTestStatusIconClick: () -> Unit = {
        if (!OfflineTestAttemptUtils.isTimeAutomatic(context)) {
            // Only the round icon button reaches this branch. The card's clickable is disabled
            // when time is not automatic, so a card tap never gets here.
            showTimeZoneError()
        } else if (scheduleViewModel.feePaid) {
            // Users who have paid skip the allowed-actions lookup entirely.
            testSchedulesClick(
                response,
                scheduleViewModel,
                scope,
                navController,
                modalBottomSheetState,
                onItemClick,
                testViewModel,
                openTestAttemptConsent,
                suspiciousAttempt
            )
        } else if (!MetaSharedPreference.getAllowedActionsByType(
                "3",
                scheduleViewModel.userDto
            )
        ) {
            // The fee sheet is opened as a coroutine in the remembered scope rather than directly
            // in the click lambda, so it is tied to this row's composition.
            scope.launch {
                openFeePaidSheetFromTestSchedules(openSheet)
            }
        } else {
            // This branch is reached when the fee is unpaid but the type "3" action is allowed,
            // and it gives the same hand-off as the paid branch.
            testSchedulesClick(
                response,
                scheduleViewModel,
                scope,
                navController,
                modalBottomSheetState,
                onItemClick,
                testViewModel,
                openTestAttemptConsent,
                suspiciousAttempt
            )
        }
    }

    // The value is trimmed so that surrounding whitespace in testmode does not change the label.
    val isOfflineValue = response?.testmode?.trim()
    // Elvis binds tighter than ==, so a null mode compares "" and yields "At Home". The match is
    // exact and case-sensitive: " OFFLINE " becomes "At School" after trimming, while "offline" or
    // "ONLINE" give "At Home".
    val isOfflineText = if (isOfflineValue ?: "" == "OFFLINE") "At School" else "At Home"

    // The outer row fills its slot with a fixed-width time column, then a divider, then the card
    // taking the rest.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Color( 0xFFF6FFFC)
            ),

        ) {
        // This 78 dp column is reserved for the start time, so every row's card starts at the same
        // horizontal position.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .width(78.dp)
        ) {
            // The start millis are formatted with the 12-hour "hh:mm aa" pattern, and a null value
            // shows an empty string instead of a time.
            Text(
                response.startDateinMillis?.let { startMillis ->
                    Util.unixTimeToDate(startMillis,"hh:mm aa")
                } ?: "",
                modifier = Modifier
                    .padding(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 16.dp)
                    .placeholder(
                        visible = scheduleState.iSchedulesLoading,

                        color = Color(0xFFF6F5F5),

                        highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White),
                    ),
                color = Color(0xFF1E2A36),
                fontSize = 12.sp,
                fontWeight = FontWeight(400),

                fontFamily = appFontFamily,
                textAlign = TextAlign.Right,
                lineHeight = 18.sp,
            )
        }

        // The separator is 1 dp wide and 128 dp tall, drawn at 10% alpha of the blue and shimmered
        // while loading.
        Box(
            modifier = Modifier
                .width(1.dp)
                .height(128.dp)
                .background(
                    Color(0xFF165EA6).copy(
                        alpha = 0.1f
                    )
                )
                .placeholder(
                    visible = scheduleState.iSchedulesLoading,

                    color = Color(0xFFF6F5F5),

                    highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                ),
        )
        // CenterStart alignment places the later status strip vertically centred at the card's
        // left edge. Because the strip is this Box's last child, it is drawn over the card.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 8.dp, top = 8.dp, end = 13.dp, bottom = 8.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // There are three colour cases: loading gives a plain white card, ONGOING gives a
            // green tint with a solid green border, and anything else gives a white border on
            // white so no outline shows. The clip uses a 4 dp radius while the border uses 10 dp.
            // The Column inside is clickable only when not loading and time is automatic. That
            // check runs during composition, so a changed time setting takes effect at the next
            // recomposition.
            Box(
                modifier = Modifier
                    .padding(start = 2.dp)
                    .fillMaxSize()
                    .clip(RoundedCornerShape(4.dp))
                    .background(
                        if (scheduleState.iSchedulesLoading) Color.White
                        else if (isTestStatus == "ONGOING") Color(0xFF29D398).copy(
                            alpha = 0.1f
                        )
                        else Color(0xFFFFFFFF)
                    )
                    .border(
                        width = 1.dp,
                        color = if (scheduleState.iSchedulesLoading) Color.White
                        else if (isTestStatus == "ONGOING") Color(0xFF29D398)
                        else Color(0xFFFFFFFF),
                        RoundedCornerShape(10.dp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // A tap on the card runs onTestStatusIconClick.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 12.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
                        .clickable(

                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(
                                color = Color(statusFontColor)
                            ),
                            onClick = onTestStatusIconClick,
                            enabled = !scheduleState.iSchedulesLoading && OfflineTestAttemptUtils.isTimeAutomatic(
                                context
                            )
                        )
                        .clip(RoundedCornerShape(4.dp)),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The header row holds the "TEST" label at the start and, pushed to the end by
                    // SpaceBetween, the downloaded marker.
                    Row(
                        modifier = Modifier

                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            "TEST",
                            modifier = Modifier.placeholder(
                                visible = scheduleState.iSchedulesLoading,

                                color = Color(0xFFF6F5F5),

                                highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                            ), color = Color(0xFF29D398), fontSize = 12.sp, fontWeight = FontWeight(500),

                            fontFamily = appFontFamily,
                            textAlign = TextAlign.Right,
                            lineHeight = 18.sp,
                        )
                        // The marker is shown only when scheduleDownloadedByUser is true, and null
                        // counts as false. Its button is disabled with an empty onClick, so it is
                        // display-only.
                        AnimatedVisibility(
                            visible = response.scheduleDownloadedByUser ?: false
                        ) {
                            IconButton(onClick = {},enabled = false) {
                                Icon(
                                    painterResource(R.drawable.iconamoon_volume_up_fill),
                                    contentDescription = "Status of Test",
                                    modifier = Modifier
                                        .size(14.dp),
                                    tint = Color.White
                                )
                            }
                        }
                    }
                    // A null test name renders as empty text but still takes its padding and its
                    // shimmer.
                    Text(
                        response.testName ?: "",
                        modifier = Modifier
                            .padding(top = 6.dp)
                            .placeholder(
                                visible = scheduleState.iSchedulesLoading,

                                color = Color(0xFFF6F5F5),

                                highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                            ),
                        color = Color(0xFF1E2A36),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(600),

                        fontFamily = appFontFamily,
                        lineHeight = 20.sp,
                    )
                    // The exam name is followed by a small separator dot, centred vertically with
                    // the text.
                    Row(modifier = Modifier.padding(top = 8.dp)
                        , verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            response.displayExamName ?: "",
                            modifier = Modifier.placeholder(
                                visible = scheduleState.iSchedulesLoading,

                                color = Color(0xFFF6F5F5),

                                highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                            ),
                            color = Color(0xFF787F86),
                            fontSize = 12.sp,
                            fontWeight = FontWeight(500),

                            fontFamily = appFontFamily,
                            textAlign = TextAlign.Left,
                            lineHeight = 18.sp,
                        )
                        // The canvas is 2 dp and the radius is half its width, so the circle fills
                        // it.
                        Canvas(
                            Modifier
                                .padding(horizontal = 10.dp)
                                .placeholder(
                                    visible = scheduleState.iSchedulesLoading,

                                    color = Color(0xFFF6F5F5),

                                    highlight = PlaceholderHighlight.shimmer(
                                        highlightColor = Color.White
                                    )
                                )
                                .size(2.dp)
                                .align(alignment = Alignment.CenterVertically)

                        ) {
                            drawCircle(
                                Color(0xFFD9D9D9),
                                radius = size.width / 2
                            )
                        }
                    }
                    // duration holds minutes and must be non-null, or the !! throws. Values over
                    // 60 are converted to milliseconds and formatted with the "hm" pattern, for
                    // example 90 becomes 5,400,000 ms. Values of 60 or less print directly, for
                    // example 45 gives "45 mins" and 60 gives "60 mins".
                    Text(

                        if (response.duration!! > 60) Util.covertMillisecTohms(response.duration!! * 60000L, "hm")
                        else "${response.duration!!} mins",
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .placeholder(
                                visible = scheduleState.iSchedulesLoading,

                                color = Color(0xFFF6F5F5),

                                highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                            ),
                        color = Color(0xFF787F86),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(500),

                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Left,
                        lineHeight = 18.sp,
                    )

                    // In the bottom row, the mode label takes the remaining width via weight and
                    // ellipsises to one line, leaving room for the status icon at the end.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth()
                        ) {
                            Text(
                                isOfflineText,
                                modifier = Modifier
                                    .placeholder(
                                        visible = scheduleState.iSchedulesLoading,

                                        color = Color(0xFFF6F5F5),

                                        highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                                    ),
                                color = Color(0xFF787F86),
                                fontSize = 12.sp,
                                fontWeight = FontWeight(500),

                                fontFamily = appFontFamily,
                                lineHeight = 18.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }

                        // Visibility is fixed at true, so the status icon is always shown.
                        AnimatedVisibility(visible = true ) {
                            Row(
                                modifier = Modifier
                                    .padding(start = 5.dp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // This button runs the same handler as the card but sets no
                                // enabled condition. It therefore stays tappable while loading and
                                // is the path that can reach showTimeZoneError. Its circle turns
                                // light teal only for ONGOING.
                                IconButton(
                                    onClick = onTestStatusIconClick,
                                    modifier = Modifier
                                        .clip(CircleShape)
                                        .background(
                                            if (isTestStatus == "ONGOING")
                                                Color(0xFF94CDD3)
                                            else Color.White
                                        )
                                        .size(18.dp)
                                        .placeholder(
                                            visible = scheduleState.iSchedulesLoading,

                                            color = Color(0xFFF6F5F5),

                                            highlight = PlaceholderHighlight.shimmer(
                                                highlightColor = Color.White
                                            )
                                        ),

                                    ) {
                                    // The status string is passed wrapped in a Ref.ObjectRef whose
                                    // element is isTestStatus. The value PlayButtonIcon returns is
                                    // then invoked immediately to draw the icon.
                                    PlayButtonIcon(Ref.ObjectRef<String>().apply { element = isTestStatus })()
                                }
                            }
                        }

                    }

                }

            }

            // Coloured status strip at the start of the card
            Box(
                modifier = Modifier
                    .placeholder(
                        visible = scheduleState.iSchedulesLoading,

                        color = Color(0xFFF6F5F5),

                        highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                    )
                    .padding(start = 0.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .width(4.dp)
                    .height(40.dp)
                    .background(Color(0xFF29D398))
            )

        }


    }

}
