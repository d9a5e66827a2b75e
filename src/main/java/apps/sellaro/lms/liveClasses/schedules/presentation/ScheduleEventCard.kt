/*
 * Draws one live-class schedule card and decides what its action button does when tapped. The card
 * is a fixed-size bordered box with a "Today" or "upcoming" badge, a calendar image, a subject
 * icon, the class name, the start time and a text button. On each tap, onItemClick runs first. The
 * flow then goes through the view model's feePaid flag and, if the fee is unpaid, through a
 * permission check in MetaSharedPreference. A completed or missed class opens the feedback
 * activity. Any other status sends UpdateToTotalTimer, calls Util.calculateTimeDifference and
 * shows the modal bottom sheet in the caller's coroutine scope.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import android.content.Intent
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
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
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
import apps.sellaro.lms.R
import apps.sellaro.lms.liveClasses.feedback.LiveclassesFeedbackActivity
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.util.subjectIcon
import apps.sellaro.lms.utils.MetaSharedPreference
import apps.sellaro.lms.utils.Util
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable fun ScheduleEvent(
    openSheet: (BottomSheetScreen) -> Unit,
    data: ScheduleData?,
    modalBottomSheetState: ModalBottomSheetState,
    scheduleViewModel: ScheduleViewModel,
    scope: CoroutineScope,
    onItemClick: () -> Unit
) {
    // A null data, a null subject list or an empty subject list gives an empty name.
    var subjectName = data?.subject?.firstOrNull()?.subjectName ?: ""
    // The resource id from subjectIcon is later loaded with ImageVector.vectorResource, so
    // whatever id it returns for a name, including the empty name, must point at a vector
    // drawable.
    val iconRes = subjectIcon(subjectName)
    // The context is read here during composition because the onClick lambda below is not
    // composable and cannot read LocalContext itself; the lambda uses this value to build and
    // start Intents.
    val current = LocalContext.current
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The card has a fixed 158 by 153 dp size, and the inner Column uses SpaceBetween, so the
        // header row, texts, divider, button and bottom spacer are spread over that height rather
        // than stacked tightly.
        Box(
            modifier = Modifier
                .border(
                    1.dp,
                    Color(0xFF000000),
                    shape = RoundedCornerShape(10.dp)
                )
                .width(158.dp)
                .height(153.dp)
                .background(Color.White), content = {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(vertical = 10.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(12.dp, 0.dp)
                    ) {
                        // visible is the constant true, so the badge is always shown.
                        AnimatedVisibility(
                            visible = true
                        ) {
                            Box(
                                modifier = Modifier
                                    .clip(
                                        RoundedCornerShape(5.dp)
                                    )
                                    .background(
                                        Color(0xFFFFDF5F)
                                    )
                                    .padding(horizontal = 10.dp, vertical = 5.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                // The badge compares two strings, not two dates, so startDate must
                                // use exactly the dd-MM-yyyy pattern to ever match. A null data or
                                // startDate gives false through the nullable equals, so any
                                // non-matching value, past dates included, is labelled "upcoming".
                                Text(
                                    text = if (data?.startDate.equals(
                                            Util.getCurrentDate(
                                                "dd-MM-yyyy"
                                            )
                                        )
                                    ) {
                                        "Today"
                                    } else {
                                        "upcoming"
                                    }, color = Color(0xFF1E2A36), fontSize = 10.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = appFontFamily,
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
                                Image(
                                    painter = painterResource(id = R.drawable.ic_calendar_dot),
                                    contentDescription = "suggestion icon"
                                )

                            }
                            // A Spacer with only start padding has no size of its own, so it acts
                            // as a 5 dp gap between the two images.
                            Spacer(modifier = Modifier.padding(start = 5.dp))
                            AnimatedVisibility(
                                visible = true
                            ) {
                                Image(
                                    modifier = Modifier
                                        .width(22.dp)
                                        .height(22.dp),
                                    imageVector = ImageVector.vectorResource(id = iconRes),
                                    contentDescription = "suggestion icon"
                                )
                            }
                        }
                    }

                    // A null data or name renders as an empty line but still takes its place in
                    // the SpaceBetween layout.
                    Text(
                        modifier = Modifier.padding(12.dp, 0.dp),
                        text = data?.name ?: "",
                        color = Color(0xFF1E2A36),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Left,
                        lineHeight = 20.sp,

                        )

                    // removeRange(5, 8) cuts the characters at indexes 5 to 7, so "10:30:00"
                    // becomes "10:30". The value needs at least 8 characters or removeRange
                    // throws. A null time is concatenated as the text null.
                    Text(
                        modifier = Modifier.padding(12.dp, 0.dp),
                        // drops the seconds from the start time
                        text = "At " + (data?.classStartTime?.removeRange(5, 8)),
                        color = Color(0xFF1E2A36),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Left,
                        lineHeight = 18.sp,
                    )
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(12.dp, 0.dp),
                        color = Color(0xFF000000),
                        thickness = 1.dp
                    )

                    // onItemClick fires before any fee or status check, so the caller sees every
                    // tap, including taps that end on the fee sheet.
                    TextButton(onClick = {
                        onItemClick()
                        if (scheduleViewModel.feePaid) {
                            // The status check is an exact, case-sensitive string match. A null
                            // status, or any other value such as "ongoing", falls through to the
                            // timer and sheet path.
                            if (data?.classStatus.equals("completed") || data?.classStatus.equals(
                                    "missed"
                                )
                            ) {

                                val intent = Intent(
                                    current,
                                    LiveclassesFeedbackActivity::class.java
                                )
                                // The feedback screen receives the same first-subject name shown
                                // on the card, with the same empty fallback. classId is put as
                                // given and may be null.
                                intent.putExtra("selectedSubject", data?.subject?.firstOrNull()?.subjectName ?: "" )
                                intent.putExtra("classId" ,data?.classId)
                                current.startActivity(intent)
                            } else {
                                // The view model is told to update its timer before the sheet
                                // opens, so the sheet content can read the updated state when it
                                // appears.
                                scheduleViewModel.onEvent(ScheduleEvent.UpdateToTotalTimer)
                                // The current time is formatted with hh and a (12-hour clock plus
                                // the AM/PM marker) in the default locale. The same pattern string
                                // is passed to calculateTimeDifference alongside "startDate
                                // classStartTime", so that combined string must follow the same
                                // pattern too.
                                var time =
                                    SimpleDateFormat("dd-MM-yyyy hh:mm:ss a").format(Date())
                                Util.calculateTimeDifference(
                                    "${data?.startDate} ${data?.classStartTime}",
                                    time,
                                    "dd-MM-yyyy hh:mm:ss a"
                                )


                                // ModalBottomSheetState.show is a suspend function, which is why
                                // it runs in the scope handed in by the caller rather than
                                // directly in the click handler.
                                scope.launch { modalBottomSheetState.show() }
                            }
                        } else {
                            // For an unpaid fee, the result of getAllowedActionsByType for action
                            // type "10" and the view model's userDto decides whether the user may
                            // still continue.
                            val btnText_view =
                                MetaSharedPreference.getAllowedActionsByType(
                                    "10",
                                    scheduleViewModel.userDto
                                )
                            // When the action is not allowed, only the fee sheet opens, through
                            // the caller's openSheet; no activity is started and no timer event is
                            // sent.
                            if (!btnText_view) {
                                openSheet(
                                    BottomSheetScreen.FeePaidScreen
                                )
                            } else {
                                // This branch repeats the paid-fee branch step for step, so a
                                // change to either path has to be made in both places to keep paid
                                // and permitted users behaving the same.
                                if (data?.classStatus.equals("completed") || data?.classStatus.equals(
                                        "missed"
                                    )
                                ) {

                                    val intent = Intent(
                                        current,
                                        LiveclassesFeedbackActivity::class.java
                                    )
                                    intent.putExtra("selectedSubject", data?.subject?.firstOrNull()?.subjectName ?: "" )
                                    intent.putExtra("classId" ,data?.classId)
                                    current.startActivity(intent)
                                } else {
                                    scheduleViewModel.onEvent(ScheduleEvent.UpdateToTotalTimer)
                                    var time =
                                        SimpleDateFormat("dd-MM-yyyy hh:mm:ss a").format(Date())
                                    Util.calculateTimeDifference(
                                        "${data?.startDate} ${data?.classStartTime}",
                                        time,
                                        "dd-MM-yyyy hh:mm:ss a"
                                    )


                                    scope.launch { modalBottomSheetState.show() }
                                }

                            }
                        }


                    },
                        modifier = Modifier
                            .padding(12.dp, 0.dp)
                            .height(16.dp),
                        contentPadding = PaddingValues(end = 12.dp)
                    ) {
                        // Only the exact status "ongoing" shows "JOIN NOW". The label does not
                        // change the click behaviour: an ongoing class takes the same timer and
                        // sheet path as any other status that is not completed or missed.
                        Text(
                            text = if (data?.classStatus.equals("ongoing")) "JOIN NOW" else "VIEW DETAILS",
                            color = Color(0xFF1E2A36),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily
                        )
                        // The arrow icon is fixed at 9 dp so it fits inside the 16 dp button
                        // height set above.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_baseline_arrow_right),
                            contentDescription = "View Details",
                            modifier = Modifier
                                .height(9.dp)
                                .width(9.dp),
                            tint = Color(0xFF1E2A36)
                        )
                    }
                    // This 1 dp spacer is the last child of the SpaceBetween column, so the button
                    // is laid out above the bottom edge rather than pinned to it.
                    Spacer(modifier = Modifier.height(1.dp))

                }
            }
        )
    }
    // This Spacer is emitted after the Row, into whatever layout calls ScheduleEvent. In a
    // horizontal parent its 10 dp end padding becomes the gap before the next card.
    Spacer(modifier = Modifier.padding(end = 10.dp))

}
