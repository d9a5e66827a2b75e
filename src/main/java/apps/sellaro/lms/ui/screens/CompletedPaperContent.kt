/*
 * Draws a summary card for one completed test. The class takes everything it needs through its
 * constructor, and its composable invoke lays out four parts in order: a header row, a stats row,
 * a divider and a row of two buttons. The stats row shows totals summed over
 * completedTest.scheduleTestEntities. The scope, navController, pypViewModel, showBottomSheet and
 * modalBottomSheetState fields are not read directly here; they are only handed to the two button
 * click handlers. testState is read only to enable or disable those buttons.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.ModalBottomSheetState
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
import apps.sellaro.lms.test.presentation.PypViewModel
import apps.sellaro.lms.test.presentation.TestState
import apps.sellaro.lms.ui.theme.appFontFamily

import kotlinx.coroutines.CoroutineScope

/**
 * The fields are fixed for the life of the instance, so showing a different test or loading state
 * needs a new instance built with the new values.
 */
class CompletedPaperContent(
    private val completedTest: TestData,
    private val testState: TestState,
    private val scope: CoroutineScope,
    private val navController: NavController,
    private val pypViewModel: PypViewModel,
    private val showBottomSheet: (TestData) -> Unit,
    private val modalBottomSheetState: ModalBottomSheetState

) {
    @Composable
    operator fun invoke() {
        // Bottom padding is zero, so the button row sits flush with the bottom edge of whatever
        // contains this card.
        Column(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_previous_year_papers),
                    contentDescription = "notebook",
                    modifier = Modifier.size(41.dp)
                )
                Spacer(modifier = Modifier.width(25.dp))
                Text(
                    text = completedTest.testDetailsEntity.testName,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily
                )
                // The tick sits a fixed 134 dp after the name, so its place moves with the name's
                // width instead of lining up at the row's end.
                Spacer(modifier = Modifier.width(134.dp))
                Image(
                    painter = painterResource(id = R.drawable.ic_right_tick_img),
                    contentDescription = "right mark",
                    modifier = Modifier.size(21.dp)
                )
            }
            // The 50 dp start indent moves the stats in from the icon, and SpaceBetween pushes the
            // score text to the row's right edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 50.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically

            ) {
                Text(text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = Color(0xFF324452),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily
                        )
                    ) {
                        append("Time Taken: ")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = Color(0xFF1E2A36),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily
                        )
                    ) {
                        // The sum is multiplied by 1000 below to get milliseconds, so each
                        // timeTaken is treated as seconds. For example, entries of 90 and 30 give
                        // 120, and detailMilliToTime receives 120000. With an empty list the sum
                        // is 0.
                        val timeTaken =
                            completedTest.scheduleTestEntities.sumOf { e -> e.timeTaken }
                        // Converting to Long before multiplying keeps the product in Long range
                        // even when the summed value is an Int.
                        append(
                            detailMilliToTime(
                                milliseconds = timeTaken.toLong() * 1000
                            )
                        )
                    }
                })

                Text(text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = Color(0xFF324452), fontSize = 12.sp,
                            fontWeight = FontWeight.Medium, fontFamily = appFontFamily
                        )
                    ) {
                        append("Score: ")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = Color(0xFF1E2A36), fontSize = 14.sp, fontWeight = FontWeight.SemiBold
                        )
                    ) {
                        // Score and maximum are each summed over every scheduled entry. For
                        // example, scores 12 and 8 out of 20 and 20 give "Score: 20/40", and an
                        // empty list gives "0/0".
                        append(
                            completedTest.scheduleTestEntities.sumOf { e -> e.score }.toString()
                        )
                    }
                    withStyle(
                        style = SpanStyle(
                            color = Color(0xFF1E2A36).copy(0.4f),
                            fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily
                        )
                    ) {
                        // The maximum is dimmed to 40% opacity of the score colour, so it reads as
                        // secondary to the obtained score.
                        append("/" + completedTest.scheduleTestEntities.sumOf { e -> e.totalMarks })
                    }
                })


            }

            Divider(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
                color = Color.Black.copy(0.1f),
                thickness = 1.dp,
                startIndent = 0.dp
            )
            // Both buttons are disabled while testState.isTestLoading is true, which stops new
            // clicks while a test load is in progress.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The syllabus click handler is built during composition, so it is
                // called again on every recomposition, not on each tap.
                TextButton(
                    onClick =
                    SyllabusClick(scope, navController, completedTest),
                    enabled = !testState.isTestLoading
                ) {

                }
                // Of all the constructor inputs, only this handler receives pypViewModel,
                // showBottomSheet and modalBottomSheetState.
                TextButton(
                    onClick = CompletedPaperClick(
                        pypViewModel, completedTest,
                        showBottomSheet, navController,
                        scope, modalBottomSheetState
                    ),
                    enabled = !testState.isTestLoading
                ) {

                }
            }
        }
    }
}
