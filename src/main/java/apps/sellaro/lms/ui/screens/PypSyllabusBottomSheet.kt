/*
 * Renders the bottom-sheet content for the test held in the PYP view model's selected-test value.
 * It picks a countdown, an attempt or resume control, a feedback route or a notice from the test's
 * mode, its list type and its schedule entries. The schedules are sorted by reminder, and index
 * lookups into that sorted list decide which paper the countdown or button refers to. The close
 * icon and the resume and feedback actions hide the sheet through the remembered coroutine scope,
 * navigation goes through the given NavController, and every countdown shares the injected
 * CountTimeViewModel. Time checks compare the current time with schedule start and end times
 * through one pattern that keeps minutes but drops seconds.
 */
package apps.sellaro.lms.ui.screens

import android.util.Log
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import apps.sellaro.lms.R
import apps.sellaro.lms.assessments.domain.entity.ScheduleTestEntity
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel
import apps.sellaro.lms.test.presentation.PypViewModel
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.Util.calculateTimeDifferenceReturnLong
import apps.sellaro.lms.utils.Util.convertUnixToDate
import apps.sellaro.lms.utils.Util.getCurrentDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Bottom sheet body for the selected test: the close icon, the test details, the schedule
// actions and the syllabus link.

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PypSyllabusBottomSheet(
    pypViewModel: PypViewModel,
    navController: NavController,
    modalBottomSheetState: ModalBottomSheetState,
    model: CountTimeViewModel = hiltViewModel()
) {
    // Scope tied to this composable's lifetime; plain click handlers start sheet hiding and test
    // opening in it with launch.
    val scope: CoroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Later checks reread testDetails.value rather than the data captured by let, so click
    // handlers see whatever value it holds at tap time.
    val testDetails = pypViewModel.selectedTest
    // Case-sensitive match on "OFFLINE"; a null mode or no selected test gives false through
    // Kotlin's nullable String.equals, so such tests count as online here. It is computed once per
    // composition, while several branches below compare testmode directly instead.
    var isTestOffline = testDetails.value?.testDetailsEntity?.testmode.equals("OFFLINE",
        ignoreCase = false)
    // Taken from isFromBrowse; when true, the list-type branches inside the schedule block
    // (countdowns, attempt and resume controls, and the missed notice) are skipped, while the
    // offline single-schedule message above them still shows.
    val isTestMock = pypViewModel.isFromBrowse.value

    // The 394dp minimum keeps the sheet from collapsing when no test is selected and only the
    // close icon and syllabus link render.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 394.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Holds only the close icon; the icon's own align(TopEnd) takes precedence over the box's
        // TopStart content alignment.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(30.dp)
                .width(30.dp)
                .padding(top = 16.dp, end = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_bottom_drawer_close),
                contentDescription = "close",
                modifier = Modifier
                    .clickable(onClick = {
                        scope.launch {
                            // Called inside launch, so the click handler returns at once and the
                            // sheet hides asynchronously.
                            hidePypSheet(modalBottomSheetState)
                        }
                    })
                    .size(12.dp)
                    .align(Alignment.TopEnd)
            )

        }

        // Everything in this block needs a selected test; with none, only the close icon and
        // syllabus link render. startTimer runs on every composition of this block and receives
        // the difference between now and the test start date, both formatted with the minute-level
        // pattern.
        testDetails.value?.let { data ->
            pypViewModel.startTimer(
                calculateTimeDifferenceReturnLong(
                    getCurrentDate("dd MMM yyyy hh:mm a"),
                    convertUnixToDate(data.testDetailsEntity.testStartDate),
                    "dd MMM yyyy hh:mm a"
                )
            )
            // Header with icon, test name, start date-time and a one-line summary of place, type
            // and schedule count.
            Column(
                modifier = Modifier.padding(start = 52.dp, top = 8.dp, end = 52.dp, bottom = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_notepad_img),
                    contentDescription = "notepad",
                    modifier = Modifier.height(64.dp).width(64.dp)
                )
                Spacer(modifier = Modifier.height(12.dp))
                // testName is force-unwrapped, so a selected test without a name throws here
                // instead of showing blank text.
                Text(
                    text = testDetails.value?.testDetailsEntity?.testName!!, fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold

                )
                Spacer(modifier = Modifier.height(12.dp))
                // Uses its own display pattern with a comma after the month, separate from the
                // pattern that the time comparisons use.
                Text(
                    text = convertUnixToDate(
                        testDetails.value!!.testDetailsEntity.testStartDate,
                        "dd MMM,yyyy hh:mm aa"
                    ),
                    fontSize = 16.sp, fontWeight = FontWeight.Medium
                )
                Spacer(modifier = Modifier.height(12.dp))

                // Place reads "School" only for an exact "OFFLINE" mode and "Home" otherwise; the
                // count suffix appears only with two or more schedules. Example: OFFLINE, type
                // "Unit", three schedules gives "@ School | Unit   | 3 "; with one schedule it
                // gives "@ School | Unit  ".
                Text(
                    text = "@ ${if (testDetails.value?.testDetailsEntity?.testmode == "OFFLINE") "School" else "Home"} | ${testDetails.value?.testDetailsEntity?.testTypeName}  ${
                        if (testDetails.value?.scheduleTestEntities?.size!! > 1) " | ${testDetails.value?.scheduleTestEntities?.size} "
                        else ""}", fontSize = 16.sp, fontWeight = FontWeight.Medium
                )

            }

            // Sorted ascending by reminder into a new list; sortedBy is stable, so schedules with
            // equal reminders keep their incoming order. Every [0], [1], startIndex and
            // scheduleIndex lookup on scheduleItem refers to this order.
            val scheduleItem: List<ScheduleTestEntity> =
                data.scheduleTestEntities.sortedBy { it.reminder }

            // Offline tests with a single schedule only say where the test takes place
            if (isTestOffline) {

                // Only exactly one schedule takes this path. Offline tests with two or more
                // schedules fall through to the list branch below, and with zero schedules neither
                // branch renders anything.
                if (testDetails.value?.scheduleTestEntities?.size == 1) {
                    // Any status other than UPCOMING or ONGOING renders nothing here, and the list
                    // branch below excludes offline single-schedule tests, so such a test shows no
                    // action at all.
                    if (scheduleItem[0].scheduleStatus == "UPCOMING"){
                        Text(
                            text = "This event is happening at school",
                            modifier = Modifier.padding(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 32.dp),
                            color = Color(0xFF263542),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily,
                            textAlign = TextAlign.Center, lineHeight = 24.sp
                        )
                        // Debug log written each time this branch composes.
                        Log.d("bottomTimer", "bottomTimer")
                        // startDate is multiplied by 1000 for the epoch-millisecond parameter, so
                        // it is read as seconds: a startDate of 90 becomes 90000.
                        BottomSheetTimer(countTimeViewModel = model,
                            modalBottomSheetState = modalBottomSheetState,
                            navController = navController, scope = scope,
                            isFromTimer = true,
                            epochMilliSecond = scheduleItem[0].startDate * 1000)
                    }
                    else if (scheduleItem[0].scheduleStatus == "ONGOING") {
                        // An ongoing offline test gets only this notice, with no countdown and no
                        // button.
                        Text(
                            text = "This event is happening at school now.",
                            modifier = Modifier.padding(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 32.dp),
                            color = Color(0xFF263542),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily,
                            textAlign = TextAlign.Center, lineHeight = 24.sp
                        )
                    }
                }
            }

            // Tests with several scheduled papers, or a single one when not offline
            if (testDetails.value?.scheduleTestEntities?.size!! > 1 ||
                (!isTestOffline && testDetails.value?.scheduleTestEntities?.size == 1)) {
                // Reached for two or more schedules of any mode, or exactly one online schedule.
                // It shows one white label per schedule, in the list's own order rather than the
                // reminder-sorted order; the labels have no click handler, so the working controls
                // are the widgets below.
                LazyColumn(verticalArrangement = Arrangement.spacedBy(0.dp)) {
                    // The index from itemsIndexed is discarded; each row's text comes from the
                    // paper field alone.
                    itemsIndexed(testDetails.value!!.scheduleTestEntities) { _, listItem ->
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = "ATTEMPT ${listItem.paper} NOW",
                                color = Color.White,
                                modifier = Modifier.padding(
                                    start = 20.dp,
                                    top = 10.dp,
                                    end = 20.dp,
                                    bottom = 10.dp
                                ),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                    }
                }
                // Below, UPCOMING gets a countdown, ONGOING gets a countdown or an attempt or
                // resume control, and COMPLETED or MISSED reach the notice at the end; any other
                // list type renders nothing here.
                if (!isTestMock) {
                    // The countdown always targets the earliest-reminder schedule, however many
                    // schedules exist.
                    if (testDetails.value?.testDetailsEntity?.testListType == "UPCOMING") {
                        // Frame with a 1dp border and 32dp rounded corners around the countdown.
                        Column(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .border(
                                    width = 1.dp,
                                    color = Color(0xFF263643),
                                    shape = RoundedCornerShape(32.dp)
                                ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Points at scheduleItem[0], the same entry the offline UPCOMING
                            // countdown uses.
                            BottomSheetTimer(
                                countTimeViewModel = model,
                                modalBottomSheetState = modalBottomSheetState,
                                navController = navController,
                                scope = scope,
                                isFromTimer = true,
                                epochMilliSecond = scheduleItem[0].startDate * 1000
                            )
                        }
                    }

                    else if (testDetails.value?.testDetailsEntity?.testListType == "ONGOING") {

                        // Multi-paper path; the size check guarantees that scheduleItem[1] exists.
                        // startIndex is 0 only when the difference to paper 0's start is at least
                        // zero, the difference to its end is above zero and paper 0 is not
                        // completed; every other case picks 1, even with three or more papers.
                        if (testDetails.value?.scheduleTestEntities?.size!! > 1) {
                            // The first paper while it is open and not completed, otherwise the second one
                            var startIndex =  if(
                                calculateTimeDifferenceReturnLong(
                                    getCurrentDate("dd MMM yyyy hh:mm a"),
                                    convertUnixToDate(
                                        scheduleItem[0].startDate
                                    ), "dd MMM yyyy hh:mm a"

                                ) >= 0L
                                && calculateTimeDifferenceReturnLong(
                                    getCurrentDate("dd MMM yyyy hh:mm a"),
                                    convertUnixToDate(scheduleItem[0].endDate),
                                    "dd MMM yyyy hh:mm a"

                                ) > 0L && !scheduleItem[0].scheduleCompleted

                            ) 0 else 1

                            // Since && binds tighter than ||, this reads as three alternatives:
                            // index 0 with a positive difference to its start; the chosen paper
                            // already completed; or index 1 with a non-negative difference to
                            // paper 0's end and a positive difference to paper 1's start. Any of
                            // them shows the countdown. Example: paper 0 open with start
                            // difference 0 and end difference 30 gives startIndex 0; none of the
                            // three alternatives holds, so the button renders.
                            if (
                                startIndex == 0 &&
                                calculateTimeDifferenceReturnLong(
                                    getCurrentDate("dd MMM yyyy hh:mm a"),
                                    convertUnixToDate(
                                        scheduleItem[startIndex].startDate
                                    ), "dd MMM yyyy hh:mm a"

                                ) > 0L || scheduleItem[startIndex].scheduleCompleted
                                ||  startIndex == 1 && calculateTimeDifferenceReturnLong(
                                    getCurrentDate("dd MMM yyyy hh:mm a"),
                                convertUnixToDate(
                                    scheduleItem[0].endDate
                                ), "dd MMM yyyy hh:mm a"

                             ) >= 0L && calculateTimeDifferenceReturnLong(
                                    getCurrentDate("dd MMM yyyy hh:mm a"),
                                    convertUnixToDate(
                                        scheduleItem[startIndex].startDate
                                    ), "dd MMM yyyy hh:mm a"

                                ) > 0L
                            ) {

                                // Counts down to the chosen paper's start, converted from seconds
                                // to milliseconds.
                                BottomSheetTimer(
                                    countTimeViewModel = model,
                                    modalBottomSheetState = modalBottomSheetState,
                                    navController = navController,
                                    scope = scope,
                                    isFromTimer = true,
                                    epochMilliSecond = scheduleItem[startIndex].startDate * 1000
                                )

                            } else {
                                // The whole pill is the tap target. A tap acts only on a paper not
                                // marked completed: a first attempt when attemptCount is 0, a
                                // resume when it is above 0.
                                Column(
                                    modifier = Modifier
                                        .clickable {
                                            if (!scheduleItem[startIndex].scheduleCompleted && scheduleItem[startIndex].attemptCount == 0) {
                                                scope.launch {

                                                    // Receives the sorted list together with startIndex,
                                                    // so the paper it opens is the one named on the
                                                    // pill.
                                                    openPypTest(
                                                        modalBottomSheetState,
                                                        testDetails,
                                                        navController,
                                                        scheduleItem,
                                                        startIndex,
                                                        context
                                                    )

                                                }
                                            } else if (!scheduleItem[startIndex].scheduleCompleted &&
                                                scheduleItem[startIndex].attemptCount > 0
                                            ) {
                                                // The hide is launched, not awaited, so the
                                                // navigation below runs within the same tap before
                                                // the sheet has finished hiding.
                                                scope.launch {
                                                    hidePypSheet(modalBottomSheetState)
                                                }
                                                // Only modes other than "OFFLINE" can resume in-app;
                                                // an offline test gets a long toast and no
                                                // navigation, although the sheet has already been
                                                // asked to hide.
                                                if (testDetails.value?.testDetailsEntity?.testmode != "OFFLINE") {
                                                    // A null paper becomes an empty string and a null
                                                    // attempt start time becomes 0; the other values
                                                    // come from the chosen sorted schedule and the test
                                                    // entity.
                                                    navController.navigate(
                                                        Screen.OnlineAssessmentsScreen.passParams(
                                                            studentTestId = scheduleItem[startIndex].studentTestId.toString(),
                                                            testId = testDetails.value!!.testDetailsEntity.testId.toString(),
                                                            testName = testDetails.value!!.testDetailsEntity.testName,
                                                            spentTime = scheduleItem[startIndex].spentTime,
                                                            scheduleId = scheduleItem[startIndex].scheduleId.toString(),
                                                            endTime = scheduleItem[startIndex].endDate,
                                                            testCategoryName = testDetails.value!!.testDetailsEntity.testCategoryName,
                                                            totalMarks = scheduleItem[startIndex].totalMarks,
                                                            duration = scheduleItem[startIndex].duration,
                                                            paper = scheduleItem[startIndex].paper ?: "",
                                                            timeTaken = scheduleItem[startIndex].timeTaken,
                                                            attemptStartTimeInMilli = scheduleItem[startIndex].attemptStartTime ?: 0L
                                                        )
                                                    )
                                                } else {
                                                    Toast.makeText(
                                                        context,
                                                        "Test cannot be attempted Online!",
                                                        Toast.LENGTH_LONG
                                                    ).show()
                                                }
                                            }
                                        }
                                        .background(Color(0xFF263643), RoundedCornerShape(32.dp)),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // The label switches to RESUME once attemptCount is above 0,
                                    // matching the resume branch of the handler.
                                    Text(
                                        text = if (scheduleItem[startIndex].attemptCount > 0)
                                            "RESUME ${scheduleItem[startIndex]?.paper} NOW" else
                                            "ATTEMPT ${scheduleItem[startIndex]?.paper} NOW",
                                        color = Color.White,
                                        modifier = Modifier.padding(20.dp, 10.dp, 20.dp, 10.dp),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.SemiBold
                                    )
                                }

                            }
                        } else {
                            // Single-schedule online path: the outer condition plus a size not
                            // above 1 leaves exactly one schedule here. The local context is read
                            // again and shadows the outer one.
                            val context = LocalContext.current
                            // Both outcomes are 0 on this path, because lastIndex of a one-entry
                            // list is 0, so the comparison never changes which entry is used.
                            val scheduleIndex = if (calculateTimeDifferenceReturnLong(
                                    getCurrentDate("dd MMM yyyy hh:mm a"),
                                    convertUnixToDate(
                                        scheduleItem[0].startDate
                                    ), "dd MMM yyyy hh:mm a"

                                ) > 0L
                                && calculateTimeDifferenceReturnLong(
                                    getCurrentDate("dd MMM yyyy hh:mm a"),
                                    convertUnixToDate(scheduleItem[0].endDate),
                                    "dd MMM yyyy hh:mm a"

                                ) > 0L

                            ) 0 else scheduleItem.lastIndex
                            // A positive difference to the start shows the countdown instead of
                            // the button.
                            if (calculateTimeDifferenceReturnLong(
                                    getCurrentDate("dd MMM yyyy hh:mm a"),
                                    convertUnixToDate(
                                        scheduleItem[scheduleIndex].startDate
                                    ), "dd MMM yyyy hh:mm a"
                                ) > 0L
                            ) {

                                // Uses scheduleItem[0] directly, which is the same entry as
                                // scheduleIndex on this path.
                                BottomSheetTimer(
                                    countTimeViewModel = model,
                                    modalBottomSheetState = modalBottomSheetState,
                                    navController = navController,
                                    scope = scope,
                                    isFromTimer = true,
                                    epochMilliSecond = scheduleItem[0].startDate * 1000
                                )

                            } else {
                                Column(
                                    modifier = Modifier,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {

                                    // Handler order matters: resume is checked first and ends with
                                    // return@Button; only after that does the split between first
                                    // attempt and feedback run.
                                    Button(
                                        onClick = {
                                            if (testDetails.value?.scheduleTestEntities!![scheduleIndex].attemptCount  > 0) {
                                                // Resume happens only while the schedule is not
                                                // completed; a started but completed schedule skips
                                                // this block and reaches the feedback branch below.
                                                if (!testDetails.value?.scheduleTestEntities!![0].scheduleCompleted)  {
                                                    scope.launch {
                                                        // Launched without awaiting, so the navigation or
                                                        // toast below happens while the sheet is still
                                                        // hiding.
                                                        hidePypSheet(modalBottomSheetState)
                                                    }
                                                    // The same offline rule as the multi-paper resume:
                                                    // navigation only for modes other than "OFFLINE", a
                                                    // toast otherwise.
                                                    if (testDetails.value?.testDetailsEntity?.testmode != "OFFLINE") {
                                                        navController.navigate(
                                                            Screen.OnlineAssessmentsScreen.passParams(
                                                                studentTestId = testDetails.value?.scheduleTestEntities!![scheduleIndex].studentTestId.toString(),
                                                                testId = testDetails.value!!.testDetailsEntity.testId.toString(),
                                                                testName = testDetails.value!!.testDetailsEntity.testName,
                                                                spentTime = testDetails.value?.scheduleTestEntities!![scheduleIndex].spentTime,
                                                                scheduleId = testDetails.value?.scheduleTestEntities!![scheduleIndex].scheduleId.toString(),
                                                                endTime = testDetails.value?.scheduleTestEntities!![scheduleIndex].endDate,
                                                                testCategoryName = testDetails.value!!.testDetailsEntity.testCategoryName,
                                                                totalMarks = testDetails.value?.scheduleTestEntities!![scheduleIndex].totalMarks,
                                                                duration = testDetails.value?.scheduleTestEntities!![scheduleIndex].duration,
                                                                paper = testDetails.value?.scheduleTestEntities!![scheduleIndex].paper ?: "",
                                                                timeTaken = testDetails.value?.scheduleTestEntities!![scheduleIndex].timeTaken,
                                                                attemptStartTimeInMilli = testDetails.value?.scheduleTestEntities!![scheduleIndex].attemptStartTime ?: 0L
                                                            )
                                                        )
                                                    } else {
                                                        Toast.makeText(
                                                            context,
                                                            "Test cannot be attempted Online!",
                                                            Toast.LENGTH_LONG
                                                        ).show()
                                                    }
                                                    // Ends the click handler so the first-attempt or
                                                    // feedback code below cannot also run after a resume
                                                    // or toast.
                                                    return@Button
                                                }
                                            }
                                            if (!testDetails.value?.scheduleTestEntities!![0].scheduleCompleted) {
                                                scope.launch {
                                                    // Reached only when attemptCount is 0 and the
                                                    // schedule is not completed; this variant takes the
                                                    // index instead of the sorted list.
                                                    openPypTestByIndex(
                                                        modalBottomSheetState,
                                                        testDetails,
                                                        navController,
                                                        scheduleIndex,
                                                        context
                                                    )
                                                }
                                            }
                                            else {
                                                scope.launch {
                                                    // A completed schedule goes to feedback whatever its
                                                    // attempt count; the hide is launched before the
                                                    // navigation starts.
                                                    hidePypSheet(modalBottomSheetState)
                                                }
                                                // Feedback route built from the schedule's student
                                                // test and schedule IDs, the test name and ID, and
                                                // the test category name.
                                                navController.navigate(Screen.FeedbackTestScreen.passParams
                                                (
                                                    testDetails.value?.scheduleTestEntities!![scheduleIndex].studentTestId.toString(),
                                                    testDetails.value!!.testDetailsEntity.testName,
                                                    testDetails.value?.scheduleTestEntities!![scheduleIndex].scheduleId.toString(),
                                                    testDetails.value?.testDetailsEntity?.testId.toString(),
                                                    "",
                                                    true,
                                                    testCategoryName = testDetails.value!!.testDetailsEntity.testCategoryName
                                                ))
                                            }
                                        },
                                        modifier = Modifier
                                                    .fillMaxWidth(0.7f)
                                                    .defaultMinSize(minHeight = 45.dp),
                                        shape = RoundedCornerShape(50),
                                        colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF263643))
                                    ) {
                                        // The label depends on attemptCount alone, not on whether
                                        // the schedule is completed.
                                        Text(
                                            text = if (testDetails.value?.scheduleTestEntities!![scheduleIndex].attemptCount > 0) "RESUME NOW" else "ATTEMPT NOW",
                                            color = Color.White,
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight.SemiBold,
                                            fontFamily = appFontFamily
                                        )

                                    }
                                }

                            }


                        }
                    }
                    val listType = testDetails.value?.testDetailsEntity?.testListType

                    // This is only reached for tests with two or more schedules, or one online
                    // schedule, that are not from browse.
                    if (listType == "COMPLETED" || listType == "MISSED") {
                        // COMPLETED passes the outer check but keeps visible false, so nothing
                        // shows for it; MISSED fades the notice in, and a change between the two
                        // animates instead of jumping.
                        AnimatedVisibility(visible = listType == "MISSED") {
                            // align resolves against the outer Column's scope, which centres the
                            // notice horizontally.
                            Text(
                                text =
                                "This test has been ended and cannot be attempted now.",
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(40.dp),
                                fontFamily = appFontFamily,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        }

        // Outside the selected-test block, so the syllabus link renders even when no test is
        // selected.
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // testId is force-unwrapped at tap time, so a tap with no selected test throws; this
            // navigation does not hide the sheet first.
            TextButton(onClick = { navController.navigate(
                Screen.TestSyllabus.passParams(
                    testDetails.value?.testDetailsEntity?.testId!!
                )
            )
            }) {
                Row (
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "REVISE SYLLABUS",
                        color = Color(0xFF1DA8FF),
                        fontFamily = appFontFamily,
                        fontWeight = FontWeight.SemiBold,
                        textDecoration = TextDecoration.Underline
                    )
                }
            }
        }
    }

}
