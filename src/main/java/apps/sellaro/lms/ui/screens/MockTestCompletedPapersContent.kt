/*
 * Renders one completed-test card in Jetpack Compose: a header with an icon, the test name and a
 * tick, a stats row with time taken and summed score over summed total marks, a divider, and
 * Solution and Reattempt buttons. The class keeps no state of its own. The displayed values come
 * only from completedTest. Each image and text reads testState.isTestLoading to show a shimmer
 * placeholder, and both buttons are disabled while it is true. Solution click handling goes to
 * SyllabusClick with scope, navController and completedTest. Reattempt goes to
 * CompletedTestActionHandler, which also receives both view models and the showBottomSheet
 * callback.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import apps.sellaro.lms.R
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.studentReport.detailedReport.presentation.util.detailMilliToTime
import apps.sellaro.lms.test.presentation.MockTestViewModel
import apps.sellaro.lms.test.presentation.TestState
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.theme.appFontFamily

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.shimmer

import kotlinx.coroutines.CoroutineScope

/**
 * This class is responsible to load content for completed test
 */
class MockTestCompletedPapersContent(
    private val testState: TestState,
    private val completedTest: TestData, private val scope: CoroutineScope,
    private val navController: NavController,
    private val testViewModel: TestViewModel,
    private val mockTestViewModel: MockTestViewModel,
    private val showBottomSheet: (TestData?) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Padding is set on the start, end and top only, so the card adds no space below its
        // action row.
        Column(
            Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Every element uses the same isTestLoading check for its shimmer, so the whole
                // card switches from placeholder to content together.
                Image(
                    painterResource(R.drawable.ic_notepad_img), contentDescription = "notebook",
                    Modifier
                        .placeholder(
                            visible = testState.isTestLoading,
                            highlight = PlaceholderHighlight.shimmer(Color.White)
                        )
                        .height(36.dp)
                        .width(36.dp)
                )
                // The 36dp icon plus this 8dp gap come to 44dp, which the stats row below roughly
                // matches with its 46dp start padding.
                Spacer(modifier = Modifier.width(8.dp))
                // With weight(1f), the title takes all width the two images leave, which pushes
                // the tick image to the far end of the row.
                Text(
                    text = completedTest.testDetailsEntity.testName,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = appFontFamily, modifier = Modifier
                        .weight(1f)
                        .placeholder(
                            visible = testState.isTestLoading,
                            highlight = PlaceholderHighlight.shimmer(Color.White)
                        )
                )
                Image(
                    painterResource(R.drawable.ic_tick), contentDescription = "right mark",
                    Modifier
                        .placeholder(
                            visible = testState.isTestLoading,
                            highlight = PlaceholderHighlight.shimmer(Color.White)
                        )
                        .height(21.dp)
                        .width(21.dp)
                )
            }
            // SpaceBetween puts the time text at the start and the score text at the end of this
            // indented row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 46.dp,
                        end = 0.dp,
                        bottom = 8.dp
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {

                //below code is for time taken, score and total score
                Text(buildAnnotatedString {
                    // Each stat is two or three styled spans: a faded 12sp label, then a darker
                    // 14sp value.
                    withStyle(
                        style = SpanStyle(
                            color = Color(0XFF414D5A).copy(alpha = 0.4f),
                            fontSize = 12.sp,
                            fontWeight = FontWeight(500),
                            fontFamily = appFontFamily
                        )
                    ) {
                        append("Time Taken: ")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = Color(0XFF1D2837),
                            fontSize = 14.sp,
                            fontWeight = FontWeight(600),
                            fontFamily = appFontFamily
                        )

                    ) {
                        // Only the first schedule entity's timeTaken is used. An empty list, an
                        // empty string form or the form "00:00" all show "0m 0s". Any other value
                        // is multiplied by 1000 and passed to detailMilliToTime, so it is treated
                        // as seconds; for example, 90 becomes 90000 ms.
                        val timeTakenDisplay =
                            if (completedTest.scheduleTestEntities.isEmpty() || completedTest.scheduleTestEntities[0].timeTaken.toString()
                                    .isEmpty()
                            ) {
                                "0m 0s"
                            } else {
                                // The "00:00" string form is caught here so that it is shown as
                                // zero instead of being converted as a number.
                                if (completedTest.scheduleTestEntities[0].timeTaken.toString() == "00:00") {
                                    "0m 0s"
                                } else {
                                    detailMilliToTime(
                                        completedTest.scheduleTestEntities[0].timeTaken.toLong() * 1000
                                    )
                                }
                            }
                        append(
                            timeTakenDisplay
                        )
                    }
                },

                    modifier = Modifier.placeholder(
                        visible = testState.isTestLoading,
                        highlight = PlaceholderHighlight.shimmer(Color.White)
                    )
                )
                Text(
                    buildAnnotatedString {

                        withStyle(
                            style = SpanStyle(
                                color = Color(0XFF414D5A).copy(alpha = 0.4f),
                                fontSize = 12.sp,
                                fontWeight = FontWeight(500),
                                fontFamily = appFontFamily
                            )
                        ) {
                            append("Score: ")
                        }

                        // This value span sets no fontFamily, so it falls back to the Text's
                        // default family, unlike the spans around it.
                        withStyle(
                            style = SpanStyle(
                                color = Color(0XFF1D2837),
                                fontSize = 14.sp,
                                fontWeight = FontWeight(600),
                            )
                        ) {
                            // Scores are summed over every schedule entity, not just the first,
                            // and an empty list sums to 0. If score is fractional, toInt drops the
                            // fraction, so a sum of 9.5 shows as 9.
                            append(completedTest.scheduleTestEntities.sumOf { it.score }.toInt().toString())
                        }
                        withStyle(
                            style = SpanStyle(
                                color = Color(0XFF1D2837).copy(alpha = 0.4f),
                                fontSize = 14.sp,
                                fontWeight = FontWeight(600),
                                fontFamily = appFontFamily
                            )
                        ) {

                            // Total marks are summed over the same entities as the score, so both
                            // numbers cover the same set. With no entities the row reads 0/0.
                            append(
                                "/" + completedTest.scheduleTestEntities.sumOf { it.totalMarks }
                                    .toString()
                            )
                        }
                    },
                    modifier = Modifier.placeholder(
                        visible = testState.isTestLoading,
                        highlight = PlaceholderHighlight.shimmer(Color.White)
                    )
                )

            }
            // This thin, 10%-opacity line separates the stats from the action buttons.
            Divider(
                color = Color.Black.copy(alpha = 0.1f),
                thickness = 1.dp
            )
            //below code is for solution and reattempt text
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // A new SyllabusClick is built on each recomposition and passed directly as
                // onClick, so it acts as the click function itself. Disabling the button while
                // loading stops navigation from starting before the card shows real data.
                TextButton(
                    onClick = SyllabusClick(
                        scope = scope,
                        navController = navController,
                        completedTest = completedTest
                    ),
                    enabled = !testState.isTestLoading,
                ) {
                    Text(text = "Solution")
                }
                // The Reattempt handler receives both view models, the coroutine scope,
                // navController and showBottomSheet, so it can either navigate or ask the caller
                // to open a sheet for this test. Like Solution, it is disabled while loading.
                TextButton(
                    onClick = CompletedTestActionHandler(
                        testViewModel = testViewModel,
                        completedTest = completedTest,
                        scope = scope,
                        navController = navController,
                        mockTestViewModel = mockTestViewModel,
                        showBottomSheet = showBottomSheet
                    ),
                    enabled = !testState.isTestLoading,
                ) {
                    Text(text = "Reattempt")
                }
            }
        }
    }
}
