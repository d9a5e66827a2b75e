/*
 * Renders a bottom sheet for one test attempt, driven by the answer-key availability state held in
 * TestFeedbackViewModel. While that state is loading, only a spinner is drawn. Otherwise the sheet
 * shows a close icon, the subject icon, the test name, an optional due date and a venue/mode
 * label. Below these it shows either an action button or a countdown to the key's release time.
 * The button launches proceedFromAnalysisSheet in the caller's scope, which hides the sheet before
 * navigating, so the sheet is gone before the next screen opens.
 */
package apps.sellaro.lms.test.test_feedback.screen

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import apps.sellaro.lms.R
import apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel
import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackViewModel
import apps.sellaro.lms.ui.screens.BottomSheetTimer
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.Util
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import apps.sellaro.lms.core.util.Screen
import kotlinx.coroutines.launch

// Bottom sheet that shows the test's details and either a progress spinner,
// an action button or a countdown timer, depending on the key availability state.
@SuppressLint("UnrememberedMutableState")
@Composable
fun ViewAnalysisBottomSheet(
    testName: String?, testMode: String?,
    testDueDate: String?,
    subjectIcon: Int,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    putFeedbackViewModel: TestFeedbackViewModel,
    navController: NavController,
    buttonTitle: String,
    isFromAnalysis: Boolean,
    studentTestId: String,
    testId: String,
    countTimeViewModel: CountTimeViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // The state is read once per composition, and every branch below decides from this one
    // snapshot.
    val keyAvailableState = putFeedbackViewModel.keyAvailableState.value

    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // During loading the close icon is not drawn either, so the sheet offers no close control
        // of its own until loading ends.
        if (keyAvailableState.isKeyAvailableLoading) {
            CircularProgressIndicator()
        } else {
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // The Box aligns content to TopStart by default, but the icon's own align(TopEnd)
                // overrides that and puts it in the top-right corner.
                Icon(
                    painter = painterResource(id = R.drawable.ic_bottom_drawer_close),
                    contentDescription = "close",
                    modifier = Modifier
                        .clickable {
                            // hide() is a suspend call, so it has to run in a coroutine, here the
                            // scope the caller passed in.
                            scope.launch {
                                modalBottomSheetState.hide()
                            }

                        }
                        .size(18.dp)
                        .align(Alignment.TopEnd)
                )
            }
            Column(
                modifier = Modifier.padding(top = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = subjectIcon),
                    contentDescription = "notepad",
                    modifier = Modifier
                        .height(64.dp)
                        .width(64.dp)
                )
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = testName ?: "",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(modifier = Modifier.height(12.dp))
                // A null or empty due date hides both the date text and its spacer. This check
                // keeps an empty string away from toLong(), because all { it.isDigit() } is true
                // for an empty string.
                if (!testDueDate.isNullOrEmpty()) {
                    // A purely numeric due date is a unix timestamp; anything else is shown as is
                    val date = if (testDueDate?.all { it.isDigit() } == true) {
                        // Only strings made purely of digits reach this line, so they are parsed
                        // as a Long and formatted as day, short month name, year, then 12-hour
                        // time with an AM/PM marker.
                        Util.convertUnixToDate(testDueDate.toLong(), "dd MMM,yyyy hh:mm aa")
                    } else {
                        // Inside this branch the due date is known to be non-null, so the
                        // assertion holds.
                        testDueDate!!
                    }

                    Text(
                        text = date,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    Spacer(modifier = Modifier.height(12.dp))

                }
                // The comparison is exact and case-sensitive: "OFFLINE" gives "@ School | OFFLINE
                // Test", while any other value, including null or "offline", gives "@ Home |
                // Online Test".
                Text(
                    text = "@ ${if (testMode == "OFFLINE") "School" else "Home"} | ${if (testMode == "OFFLINE") "OFFLINE Test" else "Online Test"}",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )

                Spacer(Modifier.width(7.dp))
            }
            Spacer(modifier = Modifier.height(32.dp))
            Column(
                modifier = Modifier.padding(top = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only an explicit true shows the button; a missing response, missing data or
                // false all fall through to the timer branch.
                if (keyAvailableState.getKeyAvailabilityResponse?.data?.isKeyAvailable == true) {
                    Button(
                        onClick = {
                            scope.launch {
                                // proceedFromAnalysisSheet suspends while the sheet hides, so it
                                // runs inside scope.launch rather than directly in onClick.
                                proceedFromAnalysisSheet(
                                    modalBottomSheetState,
                                    isFromAnalysis,
                                    putFeedbackViewModel,
                                    context,
                                    navController,
                                    studentTestId,
                                    testName,
                                    scope,
                                    testId
                                )
                            }
                        },
                        shape = RoundedCornerShape(50.dp),
                        modifier = Modifier
                            .fillMaxWidth()
                            .defaultMinSize(minHeight = 45.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFB5F0DC))
                    ) {
                        Text(
                            text = buttonTitle,
                            color = Color(0xFF1E2A36),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily,
                        )
                    }
                } else {
                    // When the key is unavailable and no release time is known, the let is skipped
                    // and nothing is drawn below the details. BottomSheetTimer gets null for the
                    // sheet state, the nav controller and the scope, and works only from the view
                    // model and this epoch-milliseconds value.
                    keyAvailableState.getKeyAvailabilityResponse?.data?.keyAvailableAtMillis?.let { epochMilliSeconds ->
                        BottomSheetTimer(
                            countTimeViewModel = countTimeViewModel,
                            modalBottomSheetState = null,
                            navController = null,
                            scope = null,
                            isFromTimer = true,
                            epochMilliSecond = epochMilliSeconds
                        )
                    }

                }
            }
        }
    }

}

/**
 * The sheet's action once the answer key is out: it hides the sheet, then opens the question-wise
 * analysis of this attempt, or its detailed report when the sheet was opened for the report.
 */
private suspend fun proceedFromAnalysisSheet(
    modalBottomSheetState: ModalBottomSheetState,
    isFromAnalysis: Boolean,
    putFeedbackViewModel: TestFeedbackViewModel,
    context: Context,
    navController: NavController,
    studentTestId: String,
    testName: String?,
    scope: CoroutineScope,
    testId: String
) {
    // hide() suspends until the sheet is hidden, so navigation starts only after that. If this
    // coroutine is cancelled during hide(), the navigate calls below are never reached.
    modalBottomSheetState.hide()
    if (isFromAnalysis) {
        // A null test name is passed on as an empty string, so the route always receives a value
        // for that parameter.
        navController.navigate(Screen.TestQuestionWiseAnalysisScreen.passParams(studentTestId, testName ?: ""))
    } else {
        // The argument order differs from the branch above: testId comes first and studentTestId
        // third. The category name is read from the view model at click time and becomes an empty
        // string while it is still null.
        navController.navigate(
            Screen.DetailedAnalysisScreen.passStudentAssignmentId(
                testId, testName ?: "", studentTestId, putFeedbackViewModel.testCategoryName.value ?: ""
            )
        )
    }
}
