/*
 * Draws a mock test report section: a heading, a card with the completed test count over the mock
 * test count, a card with total time spent and the highest score, and then the ongoing test list.
 * The class takes every input through its constructor, and its composable invoke reads them each
 * time it composes. The loading flag in testState switches shimmer placeholders on every data
 * element, while the heading stays plain. The callback handed to OngoingTest sets showBottomSheet
 * and then opens the modal sheet from a coroutine in the given scope. The other collaborators go
 * straight through to OngoingTest.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import apps.sellaro.lms.R
import apps.sellaro.lms.assessments.domain.entity.ScheduleTestEntity
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.test.presentation.MockTestViewModel
import apps.sellaro.lms.test.presentation.TestState
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.Util
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.shimmer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The opt-in is required because the constructor takes a ModalBottomSheetState, which the Material
 * library marks as experimental API.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class MockTestPapersContent(
    private val scope: CoroutineScope,
    private val pendingTestList: List<TestData>,
    private val navController: NavHostController,
    private val mockTestViewModel: MockTestViewModel,
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    private val testState: State<TestState>,
    private val context: Context,
    private val testViewModel: TestViewModel,
    private val completedTestList: List<TestData>,
    private val mockTest: List<TestData>,
    private val totalItem: List<ScheduleTestEntity>,
    private val showBottomSheet: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState,
) {
    /**
     * As an operator, invoke lets a caller write MockTestPapersContent(...)() inside a composable.
     * The lists are plain values and are not observed. Only reading testState.value subscribes
     * this composition to loading changes, so new list contents appear only when a new instance is
     * built with them.
     */
    @Composable
    operator fun invoke() {
        // The outer column pads 16dp on the left, right and bottom and nothing on top, so the
        // heading sits directly under whatever comes above.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            // The box adds its own 16dp on each side. The heading is therefore inset 32dp from the
            // parent's edges, while the cards below are inset only 16dp.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 0.dp,
                    bottom = 11.dp
                )
            ) {
                // This is the only element with no placeholder, so it stays readable while tests
                // are loading.
                Text(
                    text = "My MCT Report",
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    fontSize = 14.sp
                )
            }

            // The row runs icon, label, flexible spacer and counter. The border is rounded to
            // match the time and score card below.
            Row(
                modifier = Modifier
                    .border(1.dp, Color(0xFFE7E8F1), RoundedCornerShape(10.dp))
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The placeholder comes before padding in the chain, so the shimmer covers the
                // 41dp icon and its 16dp padding on each side, which is a 73dp square.
                Image(
                    painter = painterResource(id = R.drawable.ic_notepad_img),
                    contentDescription = "notepad",
                    modifier = Modifier
                        .placeholder(
                            visible = testState.value.isTestLoading,
                            highlight = PlaceholderHighlight.shimmer(
                                highlightColor = Color.White
                            ),
                        )
                        .padding(16.dp)
                        .size(41.dp)
                )

                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = "Tests Attempted",
                    modifier = Modifier
                        .placeholder(
                            visible = testState.value.isTestLoading,
                            highlight = PlaceholderHighlight.shimmer(
                                highlightColor = Color.White
                            ),
                        ),
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    fontSize = 12.sp,
                )
                // The weighted spacer takes all width the other children leave over, which pushes
                // the counter to the row's end.
                Spacer(
                    modifier = Modifier
                        .weight(1.0f)
                )

                // The counter is built from two styled spans. For example, 3 completed tests and
                // 10 mock tests give a full-colour "3" followed by "/10" at 40% alpha. The two
                // numbers come from separate constructor lists.
                Text(
                    text = buildAnnotatedString {

                        withStyle(
                            style = SpanStyle(
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = appFontFamily,
                                fontSize = 18.sp
                            )
                        ) {
                            // An empty completedTestList shows "0".
                            append((completedTestList.size).toString())
                        }
                        withStyle(
                            style = SpanStyle(
                                color = Color(0xFF1E2A36).copy(alpha = 0.4f),
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = appFontFamily,
                                fontSize = 18.sp
                            )
                        ) {
                            // String concatenation turns the size into text. An empty mockTest
                            // list gives "/0".
                            append("/" + mockTest.size)
                        }
                    },
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .placeholder(
                            visible = testState.value.isTestLoading,
                            highlight = PlaceholderHighlight.shimmer(
                                highlightColor = Color.White
                            ),
                        )
                )
            }
            Spacer(modifier = Modifier.height(16.dp))

            // The card has a fixed 81dp height, which holds a label row and a value row. Each row
            // is offset 12dp from the top of the one before it.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .border(1.dp, Color(0xFFE7E8F1), RoundedCornerShape(10.dp))
                    .fillMaxWidth()
                    .height(81.dp)
                    .width(329.dp)
            ) {
                // Both labels carry weight(1f), so after the fixed 73.64dp spacer they split the
                // leftover width into equal halves.
                Row(
                    modifier = Modifier.padding(start = 16.dp, top = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The fixed 15dp height keeps the label's shimmer block the same size whether
                    // or not text is drawn.
                    Text(
                        text = "Time Spent",
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        fontSize = 12.sp,
                        modifier = Modifier
                            .placeholder(
                                visible = testState.value.isTestLoading,
                                highlight = PlaceholderHighlight.shimmer(
                                    highlightColor = Color.White
                                ),
                            )
                            .weight(1.0f)
                            .width(90.dp)
                            .height(15.dp)
                    )
                    Spacer(modifier = Modifier.width(73.64.dp))
                    Text(
                        text = "Your Highest Score",
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        fontSize = 12.sp,
                        modifier = Modifier
                            .placeholder(
                                visible = testState.value.isTestLoading,
                                highlight = PlaceholderHighlight.shimmer(
                                    highlightColor = Color.White
                                ),
                            )
                            .weight(1.0f)
                            .width(123.dp)
                            .height(15.dp)
                    )
                }
                // The end padding of 26dp matches the spacer between the two halves, which keeps
                // the score clear of the card's right border.
                Row(
                    modifier = Modifier.padding(start = 16.dp, end = 26.dp, top = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The clip comes before background, so the pale fill is drawn as a 30dp
                    // circle. The padding then leaves the icon an area of 30 − 7.86 − 6.43 =
                    // 15.71dp wide and 30 − 7.86 − 5.71 = 16.43dp tall.
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .size(30.dp)
                            .background(Color(0xFFFEF9EF))
                            .padding(
                                start = 7.86.dp,
                                end = 6.43.dp,
                                top = 7.86.dp,
                                bottom = 5.71.dp
                            ),
                        contentAlignment = Alignment.TopStart,

                        ) {
                        // fillMaxSize stretches the icon to the padded area of the badge rather
                        // than the full 30dp circle.
                        Image(
                            painter = painterResource(id = R.drawable.ic_time_taken_img),
                            contentDescription = "Time",
                            modifier = Modifier
                                .placeholder(
                                    visible = testState.value.isTestLoading,
                                    highlight = PlaceholderHighlight.shimmer(
                                        highlightColor = Color.White
                                    ),
                                )
                                .fillMaxSize()

                        )
                    }
                    // The 15dp gap separates the badge from the time value.
                    Spacer(modifier = Modifier.width(15.dp))
                    // The sum is recomputed on every recomposition by walking totalItem. For
                    // example, entries with timeTaken 45 and 30 give 75. An empty list gives 0.
                    // Kotlin Int addition wraps without error if the total passes Int.MAX_VALUE.
                    var totalInt = 0
                    totalItem.forEach {
                        totalInt += it.timeTaken
                    }
                    // The total is treated as minutes and handed to Util.fromMinutesToHHmm, whose
                    // string is shown exactly as returned.
                    val str = Util.fromMinutesToHHmm(totalInt)
                    // weight(1f) makes the time text take the leftover width of the value row,
                    // which pushes the second badge and the score toward the right.
                    Text(
                        text = str,
                        modifier = Modifier
                            .weight(1.0f)
                            .placeholder(
                                visible = testState.value.isTestLoading,
                                highlight = PlaceholderHighlight.shimmer(
                                    highlightColor = Color.White
                                ),
                            ),
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily,
                        fontSize = 18.sp
                    )
                    // This gap separates the time value from the score badge and matches the row's
                    // 26dp end padding.
                    Spacer(modifier = Modifier.width(26.dp))
                    // This badge uses the same 30dp circular clip as the time badge, but with
                    // different insets. They leave the icon 30 − 8 − 5.59 = 16.41dp wide and 30 −
                    // 8 − 7.36 = 14.64dp tall.
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .size(30.dp)
                            .background(Color(0xFFFEF9EF))
                            .padding(
                                start = 8.dp,
                                end = 5.59.dp,
                                top = 8.dp,
                                bottom = 7.36.dp
                            ),
                        contentAlignment = Alignment.TopStart,

                        ) {
                        // As with the time icon, the placeholder covers only the icon inside the
                        // badge, so the pale circle stays visible while loading.
                        Image(
                            painter = painterResource(id = R.drawable.ic_accuracy_schedule_exam),
                            contentDescription = "Accuracy",
                            modifier = Modifier
                                .placeholder(
                                    visible = testState.value.isTestLoading,
                                    highlight = PlaceholderHighlight.shimmer(
                                        highlightColor = Color.White
                                    ),
                                )
                                .fillMaxSize()

                        )
                    }
                    // maxByOrNull returns null for an empty list. On ties it keeps the first entry
                    // with the largest score. For example, scores 12, 18 and 18 select the first
                    // entry with 18.
                    val topScored = totalItem.maxByOrNull { it.score }
                    Text(
                        text = buildAnnotatedString {

                            withStyle(
                                style = SpanStyle(
                                    color = Color(0xFF1E2A36),
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = appFontFamily,
                                    fontSize = 18.sp
                                )
                            ) {
                                // The denominator is the total marks of the test with the
                                // highest score, so both numbers come from the same test.
                                // An empty list has no top test and shows "0".
                                append(topScored?.score?.toString() ?: "0")
                            }
                            withStyle(
                                style = SpanStyle(
                                    color = Color(0xFF1E2A36).copy(alpha = 0.4f),
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = appFontFamily,
                                    fontSize = 18.sp
                                )
                            ) {
                                // The total marks come from the same selected entry. An entry with
                                // score 18 and totalMarks 25 shows "18/25", and an empty list
                                // shows "/0".
                                append("/" + (topScored?.totalMarks ?: 0))

                            }
                        },
                        modifier = Modifier
                            .placeholder(
                                visible = testState.value.isTestLoading,
                                highlight = PlaceholderHighlight.shimmer(
                                    highlightColor = Color.White
                                ),
                            )
                    )
                }
            }
            // OngoingTest receives the pending list and the shared view models. The arguments are
            // passed positionally, so their order must match its parameter list. It gets a
            // snapshot of testState.value rather than the State object, and because that value is
            // read here, this composable recomposes and passes it a fresh value whenever the
            // loading state changes.
            OngoingTest(
                {
                    // Opens the bottom sheet for the selected test
                    showBottomSheet.value = true
                    // ModalBottomSheetState.show is a suspend function that runs the opening
                    // animation, so the callback cannot call it directly. Launching it in the
                    // supplied scope lets the callback return at once. The flag is set before the
                    // launch, so it is already true when the animation starts.
                    scope.launch { modalBottomSheetState.show() }
                },
                scope,
                pendingTestList,
                navController,
                mockTestViewModel,
                onlineAssessmentsViewmodel,
                testState.value,
                context,
                testViewModel
            )
        }
    }

}
