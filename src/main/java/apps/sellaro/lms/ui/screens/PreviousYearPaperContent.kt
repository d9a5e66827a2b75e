/*
 * Lays out the report panel for previous-year papers and then hands the rest of the screen to the
 * ongoing-test section. PreviousYearPaperBackLayer builds one column. It holds a header, a card
 * showing how many papers in pypTest have a completed schedule out of pypTest's size, and a card
 * with total time spent and the highest score. Both figures in that last card come from totalItem,
 * not pypTest. Every label, icon and value is wrapped in an accompanist placeholder keyed to
 * testState.value.isTestLoading, so they all shimmer together while loading and show their real
 * content together once it clears. The final child, PypOngoingTest, gets the pending tests, the
 * nav controller, both view models and a PypOngoingTestAction built from the scope, the shared
 * showBottomSheet state and the modal sheet state.
 */
package apps.sellaro.lms.ui.screens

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
import apps.sellaro.lms.test.presentation.PypViewModel
import apps.sellaro.lms.test.presentation.TestState
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.Util

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.shimmer

import kotlinx.coroutines.CoroutineScope

/**
 * The backdrop's back layer: the PYP report (attempted count, time spent, highest score) and the
 * ongoing test. showBottomSheet is the screen's own state, handed on to PypOngoingTestAction, so
 * whatever that action does through it changes the same state.
 */
@Composable
internal fun PreviousYearPaperBackLayer(
    scope: CoroutineScope,
    pendingTestList: List<TestData>,
    navController: NavHostController,
    pypViewModel: PypViewModel,
    testState: State<TestState>,
    testViewModel: TestViewModel,
    totalItem: List<ScheduleTestEntity>,
    pypTest: List<TestData>,
    showBottomSheet: MutableState<Boolean>,
    modalBottomSheetState: ModalBottomSheetState
) {
    /**
     * Reading testState.value during composition subscribes this content to it. Every placeholder
     * below shows or hides its shimmer as isTestLoading changes.
     */
        // The fourth positional padding argument is bottom, giving 16dp below the whole column.
        Column(
            modifier = Modifier
                .padding(
                    start = 16.dp, top = 0.dp,
                    end = 16.dp, 16.dp
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Bottom
        ) {

            // Header box: its own 16dp start and end padding adds to the column's 16dp, so the
            // title sits 32dp in from each edge. The 11dp bottom padding separates it from the
            // attempted-tests card below.
            Box(
                modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 11.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The header text is a fixed literal. Only its placeholder depends on state, so
                // the title shimmers like the rest of the panel while tests load.
                Text(
                    text = "My PYP Report",
                    modifier = Modifier.placeholder(
                        visible = testState.value.isTestLoading,
                        highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                    
                    ),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                )
            }

            // My PYP Report
            Row(
                modifier = Modifier
                    .border(
                        1.dp,
                        Color(0XFFE7E8F1),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Placeholder comes before padding in the chain, so the shimmer covers the full
                // 16dp padded area around the 41dp icon, not just the icon itself.
                Image(
                    painter = painterResource(id = R.drawable.ic_previous_year_papers),
                    contentDescription = "notepad",
                    modifier = Modifier
                        .placeholder(
                        visible = testState.value.isTestLoading,
                        highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                    )
                        .padding(16.dp)
                        .size(41.dp)
                )
                // Fixed 6dp gap between the icon's padded box and the label. The space after the
                // label is flexible.
                Spacer(modifier = Modifier.width(6.dp))
                // Static label for the count on the right. Its width is only its text, so a longer
                // label would eat into the weighted spacer that follows.
                Text(
                    text = "Tests Attempted",
                    modifier = Modifier
                        .placeholder(
                            visible = testState.value.isTestLoading,
                            highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                        ),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                )
                // Weighted spacer takes all leftover width in the row. This pushes the fraction to
                // the end edge whatever the label and number widths are.
                Spacer(modifier = Modifier.weight(1f))
                // Padding comes before placeholder here, so the shimmer leaves out the 16dp end
                // gap. The image above takes the opposite order, so its shimmer includes its
                // padding.
                Text(
                    text = buildAnnotatedString {
                        // Count span at full theme color. The denominator span below uses the same
                        // size and weight at 40% alpha, so the number stands out from the "/total"
                        // part.
                        withStyle(
                            style = SpanStyle(
                                fontSize = 18.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = appFontFamily,
                            )
                        ) {
                            // The number is how many tests in pypTest have a completed
                            // schedule, counted against pypTest's size. For example, three tests
                            // of which two have one give 2. An empty list gives 0.
                            append(pypTest.count { test -> test.scheduleTestEntities.any { it.scheduleCompleted } }.toString())
                        }
                        // The first positional argument of SpanStyle is color. Here it is the text
                        // color at 0.4 alpha, so the total reads lighter than the count.
                        withStyle(
                            style = SpanStyle(
                                Color(0XFF1E2A36).copy(alpha = 0.4f),
                                fontSize = 18.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = appFontFamily,
                            )
                        ) {
                            // The denominator is the size of pypTest, the list counted above.
                            append("/" + pypTest.size)
                        }

                    },
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .placeholder(
                            visible = testState.value.isTestLoading,
                            highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                        )

                )
            }

            // 16dp gap separating the attempted-tests card from the time and score card.
            Spacer(modifier = Modifier.height(16.dp))
            // Card with a fixed 81dp height holding two rows, labels above values. Each row adds
            // 12dp top padding, so taller content in either row would be clipped to that height
            // rather than growing the card.
            Column(
                modifier = Modifier
                    .border(
                        1.dp,
                        Color(0XFFE7E8F1),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .fillMaxWidth()
                    .height(81.dp)
                    .width(329.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Time Taken and accuracy Analytics
                Row(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 12.dp,
                        end = 0.dp,
                        bottom = 0.dp,
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both labels in this row carry weight(1f), so after the fixed 73.64dp spacer
                    // they split the rest of the row evenly. The 15dp height pins the label line
                    // regardless of font metrics.
                    Text(
                        text = "Time Spent",
                        modifier = Modifier
                            .placeholder(
                                visible = testState.value.isTestLoading,
                                highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                            )
                            .weight(1f)
                            .width(90.dp)
                            .height(15.dp),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                    )

                    // Fixed gap between the two weighted labels. Because it is not weighted, it
                    // stays 73.64dp while the labels shrink or grow with the row width.
                    Spacer(modifier = Modifier.width(73.64f.dp))
                    // Second label takes the other half of the weighted space. The value row below
                    // does not reuse these weights, so the labels and values line up only
                    // approximately.
                    Text(
                        text = "Your Highest Score",
                        modifier = Modifier
                            .placeholder(
                                visible = testState.value.isTestLoading,
                                highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                            )
                            .weight(1f)
                            .width(123.dp)
                            .height(15.dp),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,

                        )
                }
                // Time Taken and accuracy Analytics
                Row(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 12.dp,
                        end = 26.dp,
                        bottom = 0.dp,
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Clip, size and background make a 30dp tinted circle, and the uneven padding
                    // insets the icon within it. The icon gets 30 − 7.86 − 6.43 = 15.71dp of width
                    // and 30 − 7.86 − 5.71 = 16.43dp of height.
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .size(30.dp)
                            .background(Color(0xFFFEF9EF))
                            .padding(
                                start = 7.86f.dp,
                                top = 7.86f.dp,
                                end = 6.43f.dp,
                                bottom = 5.71f.dp
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // fillMaxSize fills whatever the padded box leaves, so the icon's drawn
                        // size comes from the parent's padding values, not from the image itself.
                        Image(
                            painter = painterResource(id = R.drawable.ic_time_taken_img),
                            contentDescription = "Time",
                            modifier = Modifier
                                .placeholder(
                                    visible = testState.value.isTestLoading,
                                    highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                                )
                                .fillMaxSize()
                        )

                    }
                    // 15dp gap between the clock circle and the time value.
                    Spacer(modifier = Modifier.width(15.dp))
                    // Sums timeTaken over every item in totalItem; an empty list sums to 0. The
                    // total goes to Util.fromMinutesToHHmm, whose returned string is shown as is.
                    // The weight lets this value take the space left after the two circles, the
                    // spacers and the score.
                    Text(
                        text = Util.fromMinutesToHHmm(totalItem.sumOf { it.timeTaken }),
                        modifier = Modifier
                            .weight(1f)
                            .placeholder(
                                visible = testState.value.isTestLoading,
                                highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                            ),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily,
                    )
                    // 26dp gap before the score icon. Together with the row's 26dp end padding, it
                    // keeps the score block off the time value and the card edge.
                    Spacer(modifier = Modifier.width(26.dp))
                    // Same 30dp tinted circle as the clock, with different insets. The icon area
                    // is 30 − 8 − 5.59 = 16.41dp wide and 30 − 8 − 7.36 = 14.64dp tall.
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .size(30.dp)
                            .background(Color(0xFFFEF9EF))
                            .padding(
                                start = 8.dp,
                                top = 8.dp,
                                end = 5.59f.dp,
                                bottom = 7.36f.dp
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {

                        // This icon shimmers with the other placeholders while tests load, then
                        // fills the padded circle like the clock icon does.
                        Image(
                            painter = painterResource(id = R.drawable.ic_accuracy_schedule_exam),
                            contentDescription = "Accuracy",
                            modifier = Modifier
                                .placeholder(
                                    visible = testState.value.isTestLoading,
                                    highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                                )
                                .fillMaxSize()
                        )
                    }
                    // Computed once, outside the annotated string, so both spans read the same
                    // item. The score and its totalMarks therefore always come from one entry
                    // rather than from separate maxima.
                    val topScored = totalItem.maxByOrNull { it.score }
                    // This text has no weight, so it takes its natural width. The weighted time
                    // value before it absorbs any change in the space left over.
                    Text(
                        text = buildAnnotatedString {
                            // Score span in the solid base color. It matches the 18sp SemiBold of
                            // the attempted count, so both headline numbers look alike.
                            withStyle(
                                style = SpanStyle(
                                    Color(0XFF1E2A36),
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = appFontFamily,
                                )
                            ) {
                                // topScored is null for an empty list, which shows "0". On a tie
                                // for top score, any of the tied items yields the same value.
                                append(topScored?.score?.toString() ?: "0")
                            }
                            // Same style as the score but at 40% alpha, mirroring the lighter
                            // denominator in the attempted-tests fraction above.
                            withStyle(
                                style = SpanStyle(
                                    Color(0XFF1E2A36).copy(alpha = 0.4f),
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = appFontFamily,
                                )
                            ) {
                                // The denominator is the totalMarks of the item that holds the top
                                // score. For example, 40 of 50 and 30 of 100 display as "40/50".
                                // An empty list shows "/0".
                                append("/" + (topScored?.totalMarks ?: 0))
                            }
                        },
                        modifier = Modifier
                            .placeholder(
                                visible = testState.value.isTestLoading,
                                highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                            )
                    )
                }
            }

            // Mixes named and positional arguments. The positional ones must stay in
            // PypOngoingTest's parameter order after scope, and reordering that signature would
            // break this call. It receives testState.value, a plain value read here, so it gets
            // the new state when this composable recomposes.
            PypOngoingTest(
                showBottomSheet = PypOngoingTestAction(
                    testViewModel, scope, showBottomSheet, modalBottomSheetState
                ),
                scope = scope,
                pendingTestList, navController,
                pypViewModel, testState.value, testViewModel
            )
        }
    }
