/*
 * Draws one card for the first entry of an ongoing-test list and decides where a tap on it leads.
 * testState.isTestLoading drives the shimmer placeholders on the heading, icon, name, syllabus
 * link and arrow, and while it is true both click handlers are disabled. A tap on the card either
 * navigates through navController using the test's first schedule, or stores the test in
 * pypViewModel and calls showOngoingTestBottomSheet inside the caller's coroutine scope. The
 * syllabus text has its own handler from PypOngoingTestNavigateClick. The action label applies the
 * same attemptCount check that the card tap uses.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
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
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.theme.appFontFamily
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.shimmer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Card for the first ongoing test: shows its name with loading placeholders and, on tap,
// opens the test, its instructions or the bottom sheet.
@Composable
fun PypOngoingTest(showBottomSheet:(TestData) ->Unit,scope: CoroutineScope,ongoingTest: List<TestData>,navController: NavController,pypViewModel: PypViewModel,testState: TestState,testViewModel: TestViewModel) {
    // An empty list emits nothing at all, not even the "Ongoing" heading.
    if (ongoingTest.isNotEmpty()) {
        // The heading sits above the card, and its text shimmers while tests are loading.
        Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 11.dp),
            contentAlignment = Alignment.TopStart) {
            Text(
                text = "Ongoing",
                fontSize = 14.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Bold, modifier = Modifier.placeholder(
                    visible = testState.isTestLoading,
                    highlight = PlaceholderHighlight.shimmer(
                        highlightColor = Color.White,
                    ),
                ))
        }
        // Only the first test is drawn. With three ongoing tests, the second and third are dropped
        // here and reach neither the card nor its click handler.
        ongoingTest.take(1)
            .forEach { data ->
                Card(modifier = Modifier
                    .border(1.dp, Color(0xFFB7295A), shape = RoundedCornerShape(10.dp))
                    .fillMaxWidth()
                    .clickable(enabled = !testState.isTestLoading,onClick = {
                        if (data.scheduleTestEntities.size <= 1 && !data.testDetailsEntity.testmode.equals(
                                "OFFLINE"
                            ) && !data.testDetailsEntity.testListType.equals(
                                "UPCOMING"
                            )
                        ) {
                            // Inside the outer check the list holds zero or one schedule. One
                            // schedule with attemptCount 2 opens OnlineAssessmentsScreen, and one
                            // with attemptCount 0 opens TestInstructionsScreen. An empty list
                            // matches neither branch, so the tap does nothing. The outer equals
                            // comparisons are case-sensitive, so a testmode of "offline" in lower
                            // case would still pass.
                            if (data.scheduleTestEntities.isNotEmpty() && data.scheduleTestEntities[0].attemptCount>0) {
                                // Every argument is read from scheduleTestEntities[0] or
                                // testDetailsEntity. The first two are positional, so their
                                // meaning depends on the order that passParams declares.
                                navController.navigate(
                                    Screen.OnlineAssessmentsScreen.passParams(
                                        data.scheduleTestEntities[0].studentTestId,data.scheduleTestEntities[0].studentTestId.toString(),
                                        testId = data.testDetailsEntity.testId.toString(),
                                        testName = data.testDetailsEntity.testName,
                                        spentTime = data.scheduleTestEntities[0].spentTime,
                                        scheduleId = data.scheduleTestEntities[0].scheduleId.toString(),
                                        endTime = data.scheduleTestEntities[0].endDate,
                                        testCategoryName = data.testDetailsEntity.testCategoryName,
                                        totalMarks = data.scheduleTestEntities[0].totalMarks,
                                        duration = data.scheduleTestEntities[0].duration,
                                        paper = data.scheduleTestEntities[0].paper ?: "",
                                        timeTaken = data.scheduleTestEntities[0].timeTaken,
                                        attemptStartTimeInMilli = data.scheduleTestEntities[0].attemptStartTime ?: 0
                                    )
                                )
                            } else if (data.scheduleTestEntities.isNotEmpty()) {
                                // This passes insertTime as 0. As in the branch above, a null
                                // paper falls back to "" and a null attemptStartTime falls back to
                                // 0.
                                navController.navigate(
                                    Screen.TestInstructionsScreen.passParams(
                                        true,data.scheduleTestEntities[0].studentTestId.toString(),
                                        testId = data.testDetailsEntity.testId.toString(),
                                        testName = data.testDetailsEntity.testName,
                                        spentTime = data.scheduleTestEntities[0].spentTime,
                                        scheduleId = data.scheduleTestEntities[0].scheduleId.toString(),
                                        insertTime = 0,
                                        endTime = data.scheduleTestEntities[0].endDate,
                                        testCategoryName = data.testDetailsEntity.testCategoryName,
                                        totalMarks = data.scheduleTestEntities[0].totalMarks,
                                        duration = data.scheduleTestEntities[0].duration,
                                        paper = data.scheduleTestEntities[0].paper ?: "",
                                        timeTaken = data.scheduleTestEntities[0].timeTaken,
                                        attemptStartTimeInMilli = data.scheduleTestEntities[0].attemptStartTime ?:0
                                    )
                                )
                            }

                        } else {
                            // Both values are set before the coroutine is launched, so they are
                            // already updated when showOngoingTestBottomSheet runs. Reaching this
                            // branch takes more than one schedule, an OFFLINE test mode or an
                            // UPCOMING list type.
                            pypViewModel.selectedTest.value = data
                            // Setting isFromBrowse to false here means a true value left by an
                            // earlier selection does not carry over into this one.
                            pypViewModel.isFromBrowse.value = false
                            // launch returns at once, so the click handler does not wait for the
                            // bottom sheet. The coroutine belongs to the caller's scope and is
                            // cancelled along with it.
                            scope.launch {
                                // showBottomSheet is handed through unchanged, together with the
                                // same data just stored in selectedTest.
                                showOngoingTestBottomSheet(showBottomSheet,data)
                            }
                        }
                    }),
                    backgroundColor = Color(0xFFFCF0F4),
                    shape = RoundedCornerShape(10.dp)
                ) {
                    // No bottom padding is set, unlike the start, top and end, so the second row
                    // ends at the card's lower edge.
                    Column(modifier = Modifier.padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp
                    )) {
                        // The first row holds the icon, a fixed 25 dp gap and then the test name,
                        // all centred vertically.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The placeholder comes before size in the modifier chain, so the
                            // shimmer covers the full 41 dp square.
                            Image(
                                painter = painterResource(id = R.drawable.ic_previous_year_papers),
                                contentDescription = "notebook",
                                Modifier
                                    .placeholder(
                                        visible = testState.isTestLoading,
                                        highlight = PlaceholderHighlight.shimmer(
                                            highlightColor = Color.White,
                                        ),
                                    )
                                    .size(41.dp)
                            )
                            Spacer(modifier = Modifier.width(25.dp))
                            // The name comes from testDetailsEntity.testName, the same value sent
                            // as testName when the card navigates.
                            Text(
                                text = data.testDetailsEntity.testName,
                                fontFamily = appFontFamily,
                                fontWeight = FontWeight.SemiBold,
                                fontSize = 14.sp,
                                modifier = Modifier.placeholder(
                                    visible = testState.isTestLoading,
                                    highlight = PlaceholderHighlight.shimmer(
                                        highlightColor = Color.White,
                                    ),
                                )
                            )
                        }
                        // SpaceBetween pushes the syllabus link to the start and the action label
                        // with its arrow to the end.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            // PypOngoingTestNavigateClick is called while composing, and its
                            // result becomes the handler. A tap on this text goes to this
                            // clickable, not the card's. Like the card, it is disabled while
                            // loading.
                            Text(
                                text = "SYLLABUS",
                                color = Color(0xFF3C8DCB),
                                fontSize = 14.sp,
                                fontFamily = appFontFamily,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.Left, modifier = Modifier.placeholder(
                                    visible = testState.isTestLoading,
                                    highlight = PlaceholderHighlight.shimmer(
                                        highlightColor = Color.White,
                                    ),
                                ).clickable(enabled = !testState.isTestLoading,onClick = PypOngoingTestNavigateClick(scope,navController,data))
                            )

                            // The label and arrow are grouped in one row, so SpaceBetween treats
                            // them as a single item at the end.
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Row(verticalAlignment = Alignment.Top) {
                                    // For a test that passes the card's outer check, the label
                                    // matches where a tap leads. An attemptCount of 3 shows RESUME
                                    // NOW for the assessments route, 0 shows ATTEMPT NOW for the
                                    // instructions route, and no schedules gives an empty string.
                                    val text = if (data.scheduleTestEntities.isNotEmpty()) {
                                        if (data.scheduleTestEntities[0].attemptCount > 0)
                                            "RESUME NOW"
                                        else
                                            "ATTEMPT NOW"
                                    } else
                                        ""
                                    // Unlike the other texts, this label has no placeholder, so it
                                    // stays visible during loading.
                                    Text(
                                        text = text,
                                        color = Color(0xFF3C8DCB),
                                        fontSize = 14.sp,
                                        fontFamily = appFontFamily,
                                        fontWeight = FontWeight.SemiBold,
                                        textAlign = TextAlign.Right
                                    )
                                }
                                // Padding follows the placeholder in the chain, so the shimmer
                                // covers the 10 dp start padding as well as the 6 by 12 dp arrow.
                                Image(
                                    painter = painterResource(id = R.drawable.ic_sharp_arrow__right),
                                    contentDescription = "sharp arrow",modifier = Modifier
                                        .placeholder(
                                            visible = testState.isTestLoading,
                                            highlight = PlaceholderHighlight.shimmer(
                                                highlightColor = Color.White,
                                            ),
                                        )
                                        .padding(start = 10.dp)
                                        .height(12.dp)
                                        .width(6.dp)
                                )
                            }
                        }
                    }
                }
            }
    }
}
