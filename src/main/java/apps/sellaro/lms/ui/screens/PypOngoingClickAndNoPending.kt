/*
 * Handles a tap on an ongoing previous-paper test and draws the empty state of the previous-paper
 * list. pypOngoingTestClick either records the test on PypViewModel and passes it to the caller's
 * bottom-sheet callback, or navigates directly to a route built from the test's first schedule.
 * PypnoPending is a composable that reads only testState.isTestLoading, which turns shimmer
 * placeholders on or off, and it links to the all-tests route. The two functions share no state
 * and can be called in any order.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import apps.sellaro.lms.R
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.test.presentation.PypViewModel
import apps.sellaro.lms.test.presentation.TestState
import apps.sellaro.lms.ui.theme.appFontFamily
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.shimmer

// A single online schedule opens the test directly; otherwise the bottom sheet is shown.
fun pypOngoingTestClick(
    showBottomSheet: (testData: TestData) -> Unit,
    testOngoing: TestData,
    navController: NavController,
    pypViewModel: PypViewModel,
) {
    // A test goes to the sheet when it has two or more schedules, or when testmode is exactly
    // "OFFLINE" (a case-sensitive compare). For example, a test with one schedule and testmode
    // "OFFLINE" still opens the sheet rather than navigating.
    if (testOngoing.scheduleTestEntities.size > 1 || testOngoing.testDetailsEntity.testmode == "OFFLINE") {
        // The view model is updated before showBottomSheet is invoked, so anything reading
        // selectedTest during that call already sees this test. isFromBrowse is set to false on
        // this path.
        pypViewModel.selectedTest.value = testOngoing
        pypViewModel.isFromBrowse.value = false
        showBottomSheet(testOngoing)
    } else {
        // This branch is reached with zero or one schedule, so index 0 is the only schedule. A
        // positive attemptCount skips the instructions and opens OnlineAssessmentsScreen with the
        // saved spentTime, timeTaken and attemptStartTime. studentTestId is passed twice, once
        // as-is and once as a string. A null paper becomes "" and a null attemptStartTime becomes
        // 0L.
        if (testOngoing.scheduleTestEntities.isNotEmpty() && testOngoing.scheduleTestEntities[0].attemptCount > 0)
            navController.navigate(
                Screen.OnlineAssessmentsScreen.passParams(
                    testOngoing.scheduleTestEntities[0].studentTestId,
                    testOngoing.scheduleTestEntities[0].studentTestId.toString(),
                    testOngoing.testDetailsEntity.testId.toString(),
                    testOngoing.testDetailsEntity.testName,
                    testOngoing.scheduleTestEntities[0].spentTime,
                    testOngoing.scheduleTestEntities[0].scheduleId.toString(),
                    testOngoing.scheduleTestEntities[0].endDate,
                    testOngoing.testDetailsEntity.testCategoryName,
                    testOngoing.scheduleTestEntities[0].totalMarks,
                    testOngoing.scheduleTestEntities[0].duration,
                    testOngoing.scheduleTestEntities[0].paper ?: "",
                    testOngoing.scheduleTestEntities[0].timeTaken,
                    testOngoing.scheduleTestEntities[0].attemptStartTime ?: 0L
                )
            )
        else if (testOngoing.scheduleTestEntities.isNotEmpty())
            // A schedule with attemptCount of zero or less goes through TestInstructionsScreen,
            // with the leading flag true and insertTime fixed at 0L. If scheduleTestEntities is
            // empty and the mode is not "OFFLINE", neither branch runs and the tap does nothing.
            navController.navigate(
                Screen.TestInstructionsScreen.passParams(
                    true,
                    testOngoing.scheduleTestEntities[0].studentTestId.toString(),
                    testOngoing.testDetailsEntity.testId.toString(),
                    testOngoing.testDetailsEntity.testName,
                    spentTime = testOngoing.scheduleTestEntities[0].spentTime,
                    scheduleId = testOngoing.scheduleTestEntities[0].scheduleId.toString(),
                    insertTime = 0L,
                    endTime = testOngoing.scheduleTestEntities[0].endDate,
                    testCategoryName = testOngoing.testDetailsEntity.testCategoryName,
                    totalMarks = testOngoing.scheduleTestEntities[0].totalMarks,
                    duration = testOngoing.scheduleTestEntities[0].duration,
                    paper = testOngoing.scheduleTestEntities[0].paper ?: "",
                    timeTaken = testOngoing.scheduleTestEntities[0].timeTaken,
                    attemptStartTimeInMilli = testOngoing.scheduleTestEntities[0].attemptStartTime ?: 0L
                )
            )


    }
}

/**
 * Empty state for the previous-paper list. Every element shimmers while testState.isTestLoading
 * is true.
 */
@Composable
fun PypnoPending(
    testState: TestState,
    navController: NavController,
) {
    // The outer column fills the screen and centres its children horizontally. The inner column
    // paints the white background behind the whole empty state.
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .background(Color.White)
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The placeholder is applied before the padding, so the shimmer covers the padded box
            // as well as the image. With a 224x142 dp image plus 52+52 dp horizontal and 44+28 dp
            // vertical padding, the shimmer covers 328x214 dp.
            Image(
                painter = painterResource(id = R.drawable.ic_notestpage_img),
                contentDescription = "no test",
                modifier = Modifier
                    .placeholder(
                        visible = testState.isTestLoading,
                        highlight = PlaceholderHighlight.shimmer(
                            highlightColor = Color.White,
                        ),
                    )
                    .padding(
                        start = 52.dp,
                        end = 52.dp,
                        top = 44.dp,
                        bottom = 28.dp,
                    )
                    .height(142.dp)
                    .width(224.dp),
            )
            Text(
                text = "No tests here yet!",
                modifier = Modifier
                    .placeholder(
                        visible = testState.isTestLoading,
                        highlight = PlaceholderHighlight.shimmer(
                            highlightColor = Color.White,
                        ),
                    ),
                fontFamily = appFontFamily,
                fontWeight = FontWeight.SemiBold,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The 5 dp side padding comes after the placeholder, so the shimmer block is 10 dp
            // wider than the text. The explicit newlines keep the message on three centred lines.
            Text(
                text = "There are no pending tests.\n" +
                        "We will notify you if something is there.\n" +
                        "Check back later.",
                modifier = Modifier
                    .placeholder(
                        visible = testState.isTestLoading,
                        highlight = PlaceholderHighlight.shimmer(
                            highlightColor = Color.White,
                        ),
                    )
                    .padding(start = 5.dp, end = 5.dp),
                fontFamily = appFontFamily,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Each element gets its own placeholder, all keyed to the same isTestLoading flag. The
            // image and all three texts therefore start and stop shimmering together.
            Text(
                text = "View All Tests",
                modifier = Modifier
                    .placeholder(
                        visible = testState.isTestLoading,
                        highlight = PlaceholderHighlight.shimmer(
                            highlightColor = Color.White,
                        ),
                    )
                    .align(Alignment.CenterHorizontally)
                    .clickable {
                        // navigate pushes AllTestsScreen onto the back stack without popping this
                        // screen, so back returns here.
                        navController.navigate(Screen.AllTestsScreen.route)
                    },
                fontFamily = appFontFamily,
                fontWeight = FontWeight.SemiBold,
                fontSize = 10.sp,
                color = Color(0xFF5BB2F9),
            )
        }
    }
}
