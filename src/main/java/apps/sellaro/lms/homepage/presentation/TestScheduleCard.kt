/*
 * Draws one card for a scheduled test on the home page, and turns a tap on its button into
 * navigation, a bottom sheet or an error callback. When the card enters composition it asks
 * ScheduleViewModel for a unix timestamp. It then reads that timestamp back from scheduleState
 * twice: while drawing, to decide whether the test is ongoing, and again at tap time, to pick a
 * route. The card keeps no state of its own beyond a coroutine scope used to show the
 * ModalBottomSheetState. Sheet contents, consent and error handling are left to the parent's
 * callbacks, which the click code calls before showing the sheet. The fee flag is read from the
 * view model's shared preferences under the key digital_fee_paid.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Bolt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import apps.sellaro.lms.R
import apps.sellaro.lms.assignments.offline.presentation.AssignmentsViewModel
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleEvent
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.offlineTestAttempt.OfflineTestAttemptUtils
import apps.sellaro.lms.test.modal.TestScheduleResponse
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.theme.getAppFontFamily
import apps.sellaro.lms.ui.util.subjectIcon
import apps.sellaro.lms.utils.MetaSharedPreference
import apps.sellaro.lms.utils.Util
import kotlinx.coroutines.launch

/**
 * Needs startDateinMillis, endDateinMillis and duration to be non-null, since all three are
 * unwrapped with !! on every composition, and attemptCount too whenever the test is ongoing. The
 * layout is a fixed 300dp card with a 48dp icon badge over its top-left corner and an ONGOING tag
 * at its top-right. A single full-width action button sits at the bottom, and its label and
 * colours follow the ongoing check.
 */
@ExperimentalMaterialApi
@Composable
fun TestScheduleCard(
    scheduleViewModel: ScheduleViewModel,
    schedulesTestData: TestScheduleResponse,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavController,
    assignmentsViewModel: AssignmentsViewModel,
    testViewModel: TestViewModel,
    openSheet: (BottomSheetScreen) -> Unit,
    onItemClick: (TestScheduleResponse) -> Unit,
    openTestAttemptConsent: (TestScheduleResponse) -> Unit,
    showTimeZoneError: () -> Unit,
    suspiciousAttempt: (TestScheduleResponse) -> Unit
) {
    // Only the first subject in subjectList picks the icon. A null list, an empty list or a null
    // subject all fall back to an empty name, which is then handed to subjectIcon as is.
    val subjectName = schedulesTestData.subjectList?.firstOrNull()?.subject ?: "".uppercase()
    val context = LocalContext.current

    // Keyed on Unit, so the timestamp request is sent once when the card enters composition and
    // not again on recomposition. The current result of OfflineTestAttemptUtils.isOnline is passed
    // along with the event. Until the view model updates scheduleState, currentMillis below holds
    // whatever timestamp the state already had.
    LaunchedEffect(Unit) {
        scheduleViewModel.onEvent(ScheduleEvent.GetUnixTimeStamp(OfflineTestAttemptUtils.isOnline(context)))
    }
    // Resolved on each composition from subjectName and used as the vector image in the title row.
    val subjectIcon = subjectIcon(subjectName)
    // Scope bound to this composable; sheet-showing coroutines launched from the click handler are
    // cancelled if the card leaves composition.
    val coroutineScope = rememberCoroutineScope()
    scheduleViewModel.sharedPreferences.getBoolean("digital_fee_paid", false)
    // Both bounds are compared against scheduleState's unixTimeStamp, so they must be in the same
    // unit as that timestamp. A null on either throws NullPointerException during composition, so
    // no card can be drawn for a schedule missing its start or end.
    val testStartTime = schedulesTestData.startDateinMillis!!.toLong()
    val testEndTime = schedulesTestData.endDateinMillis!!.toLong()
    // Snapshot used for drawing only; the click handler reads scheduleState.value again at tap
    // time, so routing always uses the newest timestamp.
    val currentMillis = scheduleViewModel.scheduleState.value.unixTimeStamp
    // Both bounds are inclusive, and isCompleted must be exactly false. With start 1000, end 5000
    // and current 5000 the result is ONGOING, but the same times with isCompleted null or true
    // give an empty string. The tag visibility and the button label both compare against this
    // string.
    val ongoing =
        if ((currentMillis in testStartTime..testEndTime) && (schedulesTestData.isCompleted == false)) "ONGOING" else ""
    // Boolean form, used only to pick the button colours.
    val isOngoing = ongoing == "ONGOING"
    // Elvis binds tighter than ==, so this compares the trimmed mode, or an empty string when mode
    // is null, with ONLINE. The match is case-sensitive, and anything else, null included, shows
    // At School. The click handler branches on the separate testmode field, not on mode.
    val testMode = if (schedulesTestData.mode?.trim()?:"" == "ONLINE") "At Home" else "At School"
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        // Stacks the card and the icon badge. The card takes this box's BottomCenter alignment,
        // while the badge aligns itself to TopStart, so the badge is drawn over the card's
        // top-left corner.
        Box(modifier = Modifier
            .background(Color.Transparent),
            contentAlignment = Alignment.BottomCenter) {
            // Top padding comes before clip, background and border, so the 11dp strip above the
            // card stays transparent and the badge hangs over it. The 48dp badge starts at the box
            // top and reaches 37dp into the card.
            Box(
                modifier = Modifier
                    .width(300.dp)
                    .padding(top = 11.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(Color.White)
                    .border(BorderStroke(1.dp, Color.Black), RoundedCornerShape(10.dp))
                    .fillMaxWidth(0.65f),
                contentAlignment = Alignment.TopStart

            ) {
                // Aligned TopEnd inside the card so the tag sits flush with the card's top-right
                // corner; the row takes no visible space while the tag is hidden.
                Row(
                    modifier = Modifier.align(Alignment.TopEnd),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    //ongoing tag
                    AnimatedVisibility(
                        visible = (ongoing == "ONGOING")
                    ) {
                        // Percent corners are taken of the tag's smaller side, 45dp. That makes
                        // the bottom-start corner 13.5dp and the top-end corner 6.75dp, close to
                        // the card's own 10dp corner.
                        Box(
                            modifier = Modifier
                                .width(95.dp)
                                .height(45.dp)
                                .clip(
                                    RoundedCornerShape(
                                        bottomStartPercent = 30,
                                        topEndPercent = 15
                                    )
                                )
                                .background(
                                    Color(0xFF77A0A6)
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            Row(

                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    imageVector = Icons.Rounded.Bolt,
                                    contentDescription = "bolt",
                                    colorFilter = ColorFilter.tint(
                                        Color.White
                                    )
                                )
                                Text(
                                    text = "ONGOING",
                                    color = Color.White,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = getAppFontFamily()
                                )
                            }
                        }
                    }
                }

                // The 54dp top padding keeps the text below the 45dp ongoing tag and below the
                // badge, whose bottom edge sits 37dp under the card's top.
                Column(
                    modifier = Modifier
                        .padding(top = 54.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Start-aligned text block inside a centre-aligned column, so of the content
                    // below only the button ends up centred.
                    Column(
                        modifier = Modifier
                            .padding(start = 15.dp, end = 15.dp)
                            .align(alignment = Alignment.Start),
                        verticalArrangement = Arrangement.spacedBy(5.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // subjectIcon yields a resource id that must point to a vector
                            // drawable, because ImageVector.vectorResource only loads vector
                            // resources.
                            Image(
                                modifier = Modifier.size(24.dp),
                                imageVector = ImageVector.vectorResource(subjectIcon),
                                contentDescription = "Subject Icon"
                            )
                            // A null testName shows an empty title; long names are cut to one line
                            // with an ellipsis.
                            Text(
                                text = (schedulesTestData.testName ?: ""),
                                modifier = Modifier.padding(start = 7.dp),
                                color = Color(0xFF1E2A36),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = getAppFontFamily(),
                                textAlign = TextAlign.Left,
                                lineHeight = 20.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                        // One line made of the exam name, a grey bullet, the formatted start time
                        // and a further grey bullet. Only the bullets carry a span style; the rest
                        // takes the Text colour.
                        Text(
                            text = buildAnnotatedString {
                                append(schedulesTestData.displayExamName ?: "")
                                withStyle(style = SpanStyle(color = Color(0xFFA8A6A6))) {
                                    append(" • ")
                                }
                                // The millis value goes through Long and then String before
                                // formatting. If startDateinMillis is null or Util.unixTimeToDate
                                // returns null, an empty string is appended instead, so the
                                // bullets still show.
                                append((schedulesTestData.startDateinMillis?.let {
                                    Util.unixTimeToDate(it.toLong().toString(), "dd MMM,yyyy hh:mm:aa") ?: ""
                                } ?: ""))
                                withStyle(style = SpanStyle(color = Color(0xFFA8A6A6))) {
                                    append(" • ")
                                }
                            },
                            color = Color(0xFF1E2A36),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = getAppFontFamily(),
                            textAlign = TextAlign.Left,
                            lineHeight = 18.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // duration is in minutes and must be non-null. Above 60 it is turned into
                        // milliseconds and formatted by Util.covertMillisecTohms in its hm form;
                        // for example, 90 becomes 5,400,000 ms. At 60 or less it is shown as is,
                        // so 60 reads 60 mins.
                        Text(
                            text =
                            if (schedulesTestData.duration!! > 60) {
                                Util.covertMillisecTohms(
                                    schedulesTestData.duration!! * 60_000L,
                                    "hm"
                                )
                            } else "${schedulesTestData.duration!!} mins",
                            color = Color(0xFF1E2A36),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = getAppFontFamily(),
                            textAlign = TextAlign.Left,
                            lineHeight = 18.sp,
                            maxLines = 1
                        )
                    }
                    Spacer(modifier = Modifier.height(11.dp))
                    Row(
                        modifier = Modifier
                            .padding(start = 17.dp)
                            .align(alignment = Alignment.Start),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Two 35dp circles overlap. The second is shifted 23dp to the right,
                        // leaving 12dp of overlap inside a 35dp-high box.
                        Box(
                            modifier = Modifier.height(35.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // avatar colours, shuffled on every composition
                            val avatarColors = arrayListOf(
                                Color(0xFFFEE073),
                                Color(0xFFFFB36C),
                                Color(0xFFB5DDFE)
                            )
                            avatarColors.shuffle()
                            // Uses indices 1 and 0 of a shuffled list of three distinct colours,
                            // so the two circles never share a colour even though which colours
                            // they get varies.
                            Box(
                                modifier = Modifier
                                    .size(35.dp)
                                    .clip(CircleShape)
                                    .background(avatarColors[1]),
                                contentAlignment = Alignment.Center
                            ) {
                                // First character of the view model's userName; a null or empty
                                // name gives a blank circle.
                                Text(
                                    text = scheduleViewModel.userName?.firstOrNull()?.toString() ?: "",
                                    color = Color.White,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = getAppFontFamily()
                                )
                            }
                            Box(
                                modifier = Modifier
                                    .padding(start = 23.dp)
                                    .size(35.dp)
                                    .clip(CircleShape)
                                    .background(avatarColors[0]),
                                contentAlignment = Alignment.Center
                            ) {
                                // Shows whatever getRandomString(1) returns, called again on each
                                // composition.
                                Text(
                                    text = getRandomString(1),
                                    color = Color.White,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = getAppFontFamily()
                                )

                            }
                        }
                        // At Home or At School, as derived from mode above.
                        Text(
                            modifier = Modifier.padding(start = 7.dp),
                            text = testMode,
                            color = Color(0xFF1E2A36),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = getAppFontFamily(),
                            textAlign = TextAlign.Left,
                            lineHeight = 15.sp,
                        )
                    }
                    Spacer(modifier = Modifier.height(22.dp))
                    // The dark set is used while the test is ongoing and the light set otherwise.
                    // These are only colours: enabled is never passed, so the button stays
                    // clickable and taps are handled in every state.
                    val enableButton = ButtonDefaults.buttonColors(
                        backgroundColor = Color(0xFF1E2A36),
                        contentColor = Color(0xFFFCFCFC)
                    )
                    val disableButton = ButtonDefaults.buttonColors(
                        backgroundColor = Color(0xFFFCFCFC),
                        contentColor = Color(0xFF1E2A36)
                    )
                    // Zero elevation in every state keeps the outlined button flat whether idle,
                    // pressed or disabled.
                    val buttonElevation = ButtonDefaults.elevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 0.dp,
                        disabledElevation = 0.dp
                    )
                    val buttonBorder = BorderStroke(1.dp, Color(0xFF1E2A36))
                    val buttonShape: Shape = RoundedCornerShape(50.dp)
                    // onClick picks one route per tap, and the order matters. A testmode of
                    // OFFLINE is checked first and skips the device-time check. Otherwise
                    // automatic time must be on, and then a completed test goes to feedback before
                    // any fee or time-window logic is looked at.
                    OutlinedButton(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .height(39.dp)
                            .width(250.dp),
                        onClick = {
                            if (schedulesTestData.testmode.equals("OFFLINE")){
                                // String?.equals accepts a null receiver, so a null testmode is
                                // simply not OFFLINE and takes the online path. onItemClick runs
                                // synchronously before the launched show(), so anything it sets is
                                // in place when the sheet opens.
                                onItemClick(schedulesTestData)
                                coroutineScope.launch {
                                    // show() is a suspend call that waits while the sheet
                                    // animates, which is why it runs in a coroutine rather than
                                    // directly in the click lambda.
                                    modalBottomSheetState.show()
                                }

                            } else {

                                // Every online route is gated on
                                // OfflineTestAttemptUtils.isTimeAutomatic; when it returns false,
                                // the tap only calls showTimeZoneError.
                                if (OfflineTestAttemptUtils.isTimeAutomatic(context)){
                                    // Read at tap time with a false default, so a missing key
                                    // counts as unpaid and a value written after composition is
                                    // still seen.
                                    val isFeePaid = scheduleViewModel.sharedPreferences.getBoolean("digital_fee_paid", false)
                                    when {
                                        //test complete
                                        schedulesTestData.isCompleted == true -> {
                                            // isCompleted true is checked before the fee flag, so
                                            // finished tests reach feedback whether paid or not.
                                            // isFromTimeBound is true only when the category
                                            // lowercases to time bound, as with Time Bound; a null
                                            // testCategory or category stringifies to null and
                                            // gives false. Null ids are passed as the text null,
                                            // while testName must be non-null.
                                            navController.navigate(
                                                Screen.FeedbackTestScreen.passParams(
                                                    studentTestId = schedulesTestData.studentTestId.toString(),
                                                    testId = schedulesTestData.testId.toString(),
                                                    scheduleId = schedulesTestData.scheduleId.toString(),
                                                    testName = schedulesTestData.testName!!,
                                                    testDueDate = schedulesTestData.endDate,
                                                    isFromTimeBound =
                                                    if (schedulesTestData.testCategory?.category.toString()
                                                            .lowercase() == "time bound"
                                                    ) true else false,
                                                    testCategoryName = schedulesTestData.testCategory?.category
                                                        ?: "",
                                                )
                                            )
                                        }
                                        //paid fee
                                        isFeePaid -> {
                                            // Branches are tested in order: past the end, before
                                            // the start, already attempted, then untouched. The
                                            // first two need isCompleted to be exactly false, so a
                                            // null isCompleted skips them and falls through to the
                                            // attemptCount check, where a null attemptCount
                                            // throws.
                                            when {
                                                //test expired
                                                scheduleViewModel.scheduleState.value.unixTimeStamp > schedulesTestData.endDateinMillis!!.toLong()
                                                        && schedulesTestData.isCompleted == false -> {
                                                    // isFeePaid is already true on this path, so an
                                                    // expired test opens its details through onItemClick
                                                    // and then the sheet is shown; the not-started case
                                                    // below does the same.
                                                    if (isFeePaid)
                                                        onItemClick(schedulesTestData)
                                                    else if (!MetaSharedPreference.getAllowedActionsByType(
                                                            "3",
                                                            scheduleViewModel.userDto
                                                        )
                                                    ) {
                                                        openSheet(
                                                            BottomSheetScreen.FeePaidScreen
                                                        )
                                                    } else {
                                                        onItemClick(schedulesTestData)
                                                    }

                                                    coroutineScope.launch {
                                                        modalBottomSheetState.show()
                                                    }

                                                }
                                                //test not started
                                                scheduleViewModel.scheduleState.value.unixTimeStamp < schedulesTestData.startDateinMillis!!.toLong()
                                                        && schedulesTestData.isCompleted == false -> {
                                                    if (isFeePaid)
                                                        onItemClick(schedulesTestData)
                                                    else if (!MetaSharedPreference.getAllowedActionsByType(
                                                            "3",
                                                            scheduleViewModel.userDto
                                                        )
                                                    ) {
                                                        openSheet(
                                                            BottomSheetScreen.FeePaidScreen
                                                        )
                                                    } else {
                                                        onItemClick(schedulesTestData)
                                                    }

                                                    coroutineScope.launch {
                                                        modalBottomSheetState.show()
                                                    }
                                                }
                                                //test ongoing
                                                schedulesTestData.attemptCount!!.toInt() > 0 -> {
                                                    //attempt test
                                                    if (isFeePaid)
                                                        // A test with at least one earlier attempt resumes
                                                        // directly in OnlineAssessmentsScreen without the
                                                        // consent sheet. testInstructionId, testId, testName
                                                        // and endDate must be non-null, and endDate is
                                                        // parsed with the ISO offset pattern into unix time.
                                                        // Other missing numbers default to 0 and paper to an
                                                        // empty string. Unlike the feedback route, the
                                                        // category argument here is testCategory.toString()
                                                        // rather than its category field.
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
                                                                schedulesTestData.attemptStartTimeInMillis
                                                                    ?: 0
                                                            )
                                                        )
                                                    else if (!MetaSharedPreference.getAllowedActionsByType(
                                                            "3",
                                                            scheduleViewModel.userDto
                                                        )
                                                    ) {
                                                        openSheet(
                                                            BottomSheetScreen.FeePaidScreen
                                                        )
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
                                                                schedulesTestData.totalMarks ?: 0,
                                                                schedulesTestData.duration ?: 0,
                                                                schedulesTestData.paper ?: "",
                                                                schedulesTestData.timeTaken ?: 0,
                                                                schedulesTestData.attemptStartTimeInMillis
                                                                    ?: 0
                                                            )
                                                        )
                                                    }

                                                }
                                                //test not attempted
                                                else -> {
                                                    var isSuspicious = false
                                                    // Reached when the test is not expired, not yet to
                                                    // start and has attemptCount 0 or less.
                                                    // openTestAttemptConsent runs inside the coroutine
                                                    // just before show(), so the parent sets up the
                                                    // consent content first and the sheet then animates
                                                    // open.
                                                    coroutineScope.launch {
                                                        if (isSuspicious) {
                                                            suspiciousAttempt(schedulesTestData)
                                                        } else {
                                                            openTestAttemptConsent(schedulesTestData)
                                                            modalBottomSheetState.show()
                                                        }
                                                    }

                                                }
                                            }
                                        }
                                        //not paid
                                        else -> {

                                            // Fee flag unset:
                                            // MetaSharedPreference.getAllowedActionsByType with
                                            // "3" and the user DTO decides the route. When it
                                            // returns false, only the FeePaidScreen sheet is
                                            // requested through openSheet. When it returns true,
                                            // the same time-window routing as the paid path
                                            // follows.
                                            if (isFeePaid)
                                                onItemClick(schedulesTestData)
                                            else if (!MetaSharedPreference.getAllowedActionsByType(
                                                    "3",
                                                    scheduleViewModel.userDto
                                                )
                                            ) {
                                                openSheet(
                                                    BottomSheetScreen.FeePaidScreen
                                                )
                                            } else {

                                                // Same order as the paid path: expired and
                                                // not-started tests show details, an earlier attempt
                                                // resumes, and otherwise the consent sheet opens. A
                                                // null isCompleted again skips the first two cases.
                                                when {
                                                    //test expired
                                                    scheduleViewModel.scheduleState.value.unixTimeStamp > schedulesTestData.endDateinMillis!!.toLong()
                                                            && schedulesTestData.isCompleted == false -> {
                                                        onItemClick(schedulesTestData)
                                                        coroutineScope.launch {
                                                            modalBottomSheetState.show()
                                                        }

                                                    }
                                                    //test not started
                                                    scheduleViewModel.scheduleState.value.unixTimeStamp < schedulesTestData.startDateinMillis!!.toLong()
                                                            && schedulesTestData.isCompleted == false -> {
                                                        onItemClick(schedulesTestData)
                                                        coroutineScope.launch {
                                                            modalBottomSheetState.show()
                                                        }
                                                    }
                                                    //test ongoing
                                                    schedulesTestData.attemptCount!!.toInt() > 0 -> {
                                                        //attempt test
                                                        if (isFeePaid)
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
                                                                    schedulesTestData.attemptStartTimeInMillis
                                                                        ?: 0
                                                                )
                                                            )
                                                        else if (!MetaSharedPreference.getAllowedActionsByType(
                                                                "3",
                                                                scheduleViewModel.userDto
                                                            )
                                                        ) {
                                                            openSheet(
                                                                BottomSheetScreen.FeePaidScreen
                                                            )
                                                        } else {
                                                            // isFeePaid is false on this path, so this navigate
                                                            // call is the one that runs; its arguments and their
                                                            // null rules match the paid route's.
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
                                                                    schedulesTestData.attemptStartTimeInMillis
                                                                        ?: 0
                                                                )
                                                            )
                                                        }


                                                    }
                                                    //test not attempted
                                                    else -> {
                                                        var isSuspicious = false
                                                        // Same consent-then-show sequence as on the paid
                                                        // path.
                                                        coroutineScope.launch {
                                                            if (isSuspicious) {
                                                                suspiciousAttempt(schedulesTestData)
                                                            } else {
                                                                openTestAttemptConsent(schedulesTestData)
                                                                modalBottomSheetState.show()
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }
                                else {
                                    // Also reached for completed tests, so opening feedback needs
                                    // automatic time too.
                                    showTimeZoneError()
                                }
                            }

                        },
                        elevation = buttonElevation,
                        shape = buttonShape,
                        border = buttonBorder,
                        colors = if (isOngoing) enableButton else disableButton
                    ) {
                        // The label follows the composition-time ongoing check. Inside the window,
                        // attemptCount 0 or less reads ATTEMPT NOW and anything above reads RESUME
                        // NOW; outside it, or for a finished test, the label is VIEW DETAILS. The
                        // tap handler does not use this label and re-reads the timestamp itself.
                        Text(
                            modifier = Modifier
                                .fillMaxWidth(),
                            text =
                            if (ongoing == "ONGOING") {
                                // attemptCount is only unwrapped while ongoing, so a null count
                                // breaks composition only inside the test window.
                                val attemptCount =
                                    schedulesTestData.attemptCount!!
                                if (attemptCount.toInt() <= 0) "ATTEMPT NOW" else "RESUME NOW"
                            } else "VIEW DETAILS",
                            textAlign = TextAlign.Center,
                            fontSize = 14.sp,
                            lineHeight = 17.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = getAppFontFamily()
                        )
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                }
            }
            // Aligns itself to the outer box's top-left, 21dp in from the card's edge, overriding
            // the box's BottomCenter default. Because it is declared after the card, it is drawn
            // on top of it.
            Box(
                modifier = Modifier
                    .padding(start = 21.dp)
                    .size(48.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .border(BorderStroke(1.dp, Color.Black), RoundedCornerShape(8.dp))
                    .background(Color.White)
                    .fillMaxSize()
                    .align(Alignment.TopStart),
                contentAlignment = Alignment.TopStart
            ) {
                // A 26dp icon centred in the 48dp badge, then nudged 1.75dp right and down by
                // offset, which moves the drawing without changing the layout.
                Image(
                    modifier = Modifier
                        .size(26.dp)
                        .align(Alignment.Center)
                        .offset(1.75.dp, 1.75.dp),
                    painter = painterResource(id = R.drawable.ic_tests_selected),
                    contentDescription = "subject icon"
                )

            }
        }

    }
}
