/*
 * Draws the body of one schedule's card. It shows the paper name (or the test name when the paper
 * is empty), the start and end dates, total marks and duration, and then one full-width button.
 * The item's scheduleCompleted flag picks the button. A completed schedule gets a
 * TestDetailsViewSolutionsClick handler, and any other gets LaunchTestAttempt. Both handlers
 * receive the shared selected-test state, closeSheet, the context, testViewModel and
 * navController. Neither handler object is remembered, so each recomposition builds a fresh one
 * from the current arguments.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import apps.sellaro.lms.assessments.data.KeyAvailableState
import apps.sellaro.lms.assessments.domain.entity.ScheduleTestEntity
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackViewModel
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.ViewSolution
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * One schedule of the test sheet's list (ItemsIndexedContent draws it in its card): paper, dates,
 * marks and duration, then ATTEMPT for a schedule not yet completed (LaunchTestAttempt) or VIEW
 * SOLUTIONS for a completed one. The card is dimmed by alpha, and its button follows clickEnable.
 */
@Composable
fun TestCardContent(
    alpha: Float,
    item: ScheduleTestEntity,
    keyAvailableState: KeyAvailableState,
    isCompleted: Boolean,
    clickEnable: Boolean,
    closeSheet: () -> Unit,
    navController: NavHostController,
    testDataState: MutableState<TestData?>,
    viewSolution: MutableState<List<ViewSolution>>,
    testViewModel: TestViewModel,
    countTimeViewModel: CountTimeViewModel,
    coroutineScope: CoroutineScope,
    isStudentTestDownloaded: Ref.BooleanRef,
    openSheet: (BottomSheetScreen) -> Unit
) {
    // The context is read during composition so it can be handed to both click handlers, which run
    // later outside composition.
    val context = LocalContext.current
    // The pattern gives day, short month name, year, then a 12-hour time with an am/pm marker. It
    // uses the device locale and time zone, and the formatter is built anew on each recomposition.
    val dateFormat = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault())
    // alpha dims the whole column, button included. Dimming does not block taps; only clickEnable
    // does.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(alpha)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // ifEmpty falls back to testName only when the paper is empty, not when it is blank.
        Text(
            text = item.paper.ifEmpty { item.testName },
            color = Color(0xFF1E2A36),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily
        )
        // Schedule dates are in seconds.
        Text(
            text = "${dateFormat.format(Date(item.startDate * 1000))} - ${dateFormat.format(Date(item.endDate * 1000))}",
            color = Color(0xFF556575),
            fontSize = 12.sp,
            fontFamily = appFontFamily
        )
        // For example, totalMarks 100 and duration 90 read "Total Marks: 100 | 90 mins".
        Text(
            text = "Total Marks: ${item.totalMarks} | ${item.duration} mins",
            color = Color(0xFF556575),
            fontSize = 12.sp,
            fontFamily = appFontFamily
        )
        // The item's own scheduleCompleted flag decides which of the two buttons is drawn.
        if (item.scheduleCompleted) {
            // The sheet's own feedback view model (same owner), which asks for the key status.
            val testFeedbackViewModel: TestFeedbackViewModel = hiltViewModel()
            // This button is enabled by clickEnable alone, whatever alpha is.
            Button(
                onClick = TestDetailsViewSolutionsClick(
                    testFeedbackViewModel, testDataState, closeSheet, context, testViewModel, navController
                ),
                enabled = clickEnable,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(50.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFB5F0DC))
            ) {
                Text(text = "VIEW SOLUTIONS", fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily)
            }
        } else {
            // isStudentTestDownloaded is the single BooleanRef remembered by the sheet. Every
            // card's handler receives that same object, so any value written to it is seen by all
            // of them.
            Button(
                onClick = LaunchTestAttempt(
                    coroutineScope, isStudentTestDownloaded, testViewModel, testDataState, item,
                    closeSheet, openSheet, navController, context
                ),
                enabled = clickEnable,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(50.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(0xFF263643),
                    contentColor = Color.White
                )
            ) {
                Text(text = "ATTEMPT", fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily)
            }
        }
    }
}
