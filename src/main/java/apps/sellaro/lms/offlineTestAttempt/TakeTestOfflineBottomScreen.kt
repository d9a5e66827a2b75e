/*
 * Offers the same offline-or-online choice as TakeScheduleOfflineBottomSheet, but takes every
 * route value from testViewModel's selectedScheduleTestEntity and selectedTestData rather than
 * from a response object. Both choices record the decision through saveUserTestAttemptConcernToDb,
 * build a TestInstructionsScreen route with named arguments, navigate and dismiss the sheet. The
 * online link must first pass isOnline, and it deletes the selected schedule. The layout is a
 * ConstraintLayout stack of icon, title, two texts, button and link, each tied to its neighbours,
 * with a close icon pinned top-right.
 */
package apps.sellaro.lms.offlineTestAttempt

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavHostController
import apps.sellaro.lms.R
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.theme.appFontFamily
import com.sellaro.common.utils.isOnline

/**
 * selectedScheduleTestEntity and its endDate must be set before either choice is tapped. endTime
 * reads them with ?. and then !!, which throws if either is null.
 */
@Composable
fun TakeTestOfflineBottomScreen(
    testViewModel : TestViewModel,
    navController : NavHostController,
    closeSheet : () -> Unit
){
    val context = LocalContext.current
    // Built outside the ConstraintLayout and passed in. It has a fixed 48dp bottom padding, the
    // 20dp top-rounded shape for both clip and background, and wrapContentHeight so the sheet
    // sizes to its content.
    val modifier = Modifier
        .padding(bottom = (48).dp)
        .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
        .fillMaxWidth()
        .wrapContentHeight()
        .background(Color(0xFFFCFCFC), shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))

    ConstraintLayout(
        modifier = modifier
    ) {
        // One reference per positioned child, handed out by createRefs in this order.
        val (
            closeButton,
            warningIcon,
            warningTitle,
            bodyContent,
            bodySubContent,
            okButton,
            bottomText
        ) = createRefs()

        // Used only by the close icon; the bottom link remembers its own source inline.
        val interactionSource = remember {
            MutableInteractionSource()
        }
        // Dismisses without recording a choice or navigating; indication = null removes the
        // ripple.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_bottom_drawer_close),
            contentDescription = "Close Button",
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        closeSheet()
                    }
                )
                .constrainAs(closeButton) {
                    // Tied only to the top and end, so the icon sits at the corner and does not
                    // push the stack down.
                    top.linkTo(parent.top, 27.dp)
                    end.linkTo(parent.end, 16.dp)
                }
        )
        // A 67 by 69dp frame, 8dp under the top and 16dp above the title, that centres the 59.56dp
        // info image.
        Box(
            modifier = Modifier
                .width(67.dp)
                .height(69.dp)
                .constrainAs(warningIcon) {
                    top.linkTo(parent.top, 8.dp)
                    bottom.linkTo(warningTitle.top, 16.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            contentAlignment = Alignment.Center
        ) {
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.info_image),
                contentDescription = "Warning Image",
                modifier = Modifier.size(
                    59.56.dp
                )
            )
        }
        // The title is held to one line and centred between the icon and the first message.
        Text(
            text = "Information!",
            modifier = Modifier
                .constrainAs(warningTitle) {
                    top.linkTo(warningIcon.bottom)
                    bottom.linkTo(bodyContent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            color = Color(0xFF1E2A36),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 27.sp,
            maxLines = 1
        )
        // Side padding precedes fillMaxWidth, so the text is 43dp narrower than the sheet: 317dp
        // on a 360dp sheet, up to five lines.
        Text(
            text = "You have option to take test with or without internet. Please choose one option from below.",
            modifier = Modifier
                .padding(
                    start = 23.5.dp,
                    end = 19.5.dp
                )
                .fillMaxWidth()
                .constrainAs(bodyContent) {
                    top.linkTo(warningTitle.bottom, 16.dp)
                    bottom.linkTo(bodySubContent.top, 16.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            color = Color(0xFF1E2A36),
            fontSize = 14.sp,
            fontWeight = FontWeight(500),
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 21.sp,
            maxLines = 5
        )
        // Same width rule and five-line cap as the message above.
        Text(
            text = "If you have internet issue, recommended option is \"Take Test Without Internet\"",
            modifier = Modifier
                .padding(
                    start = 23.5.dp,
                    end = 19.5.dp
                )
                .fillMaxWidth()
                .constrainAs(bodySubContent) {
                    top.linkTo(bodyContent.bottom, 16.dp)
                    bottom.linkTo(okButton.top, 16.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            color = Color(0xFF1E2A36),
            fontSize = 14.sp,
            fontWeight = FontWeight(500),
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 21.sp,
            maxLines = 5
        )
        // The offline choice passes only isOfflineSelected = true to
        // saveUserTestAttemptConcernToDb, with no student test id, unlike the schedule sheet.
        // Missing ids become the text "null" through toString, other missing values fall back to
        // "" or 0, and insertTime comes from the entity or 0L.
        Button(
            onClick = {
                testViewModel.saveUserTestAttemptConcernToDb(
                    isOfflineSelected = true
                )
                navController.navigate(
                    Screen.TestInstructionsScreen.passParams(
                        flag = true,
                        studentTestId = testViewModel.selectedScheduleTestEntity?.studentTestId.toString(),
                        testId = testViewModel.selectedTestData?.testDetailsEntity?.testId?.toString() ?: "",
                        testName = testViewModel.selectedTestData?.testDetailsEntity?.testName ?: "",
                        spentTime = testViewModel.selectedScheduleTestEntity?.spentTime ?: 0,
                        scheduleId = testViewModel.selectedScheduleTestEntity?.scheduleId.toString(),
                        insertTime = testViewModel.selectedScheduleTestEntity?.insertTime ?: 0L,
                        endTime = testViewModel.selectedScheduleTestEntity?.endDate!!,
                        testCategoryName = testViewModel.selectedTestData?.testDetailsEntity?.testCategoryName ?: "",
                        totalMarks = testViewModel.selectedScheduleTestEntity?.totalMarks ?: 0,
                        duration = testViewModel.selectedScheduleTestEntity?.duration ?: 0,
                        paper = testViewModel.selectedScheduleTestEntity?.paper ?: "",
                        timeTaken = testViewModel.selectedScheduleTestEntity?.timeTaken ?: 0,
                        attemptStartTimeInMilli = testViewModel.selectedScheduleTestEntity?.attemptStartTime ?: 0L
                    )
                )
                closeSheet()
            },
            modifier = Modifier
                .padding(
                    start = 22.dp,
                    end = 18.dp
                )
                .fillMaxWidth()
                .height(37.dp)
                .constrainAs(okButton) {
                    // Zero margins tie the button straight to the text above and the link below.
                    // Padding before fillMaxWidth makes it 40dp narrower than the sheet, and it is
                    // 37dp tall.
                    top.linkTo(bodySubContent.bottom, 0.dp)
                    bottom.linkTo(bottomText.top, 0.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            enabled = true,
            shape = RoundedCornerShape(
                32.dp
            ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color(0xFF263643),
                contentColor = Color.White
            )
        ) {
            // A plain Text with default styling; the button's contentColor makes it white.
            Text("OK")
        }
        // fillMaxWidth and a single top link place it across the sheet under the button, and the
        // 40dp bottom padding ends the sheet. Since padding comes before clickable, the padded
        // edges do not take taps.
        Text(
            text = "NO, I'LL TAKE TEST WITH INTERNET",
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 22.dp,
                    top = 16.dp,
                    end = 18.dp,
                    bottom = 40.dp
                )
                .constrainAs(bottomText) {
                    top.linkTo(okButton.bottom)
                }
                .clickable(
                    interactionSource = remember {
                        // remember inside the modifier chain still runs in composition, so the
                        // source survives recomposition.
                        MutableInteractionSource()
                    },
                    indication = null,
                    onClick = {
                        if (isOnline(context)) {
                            // When online, the choice is saved as false first. The selected
                            // schedule is then deleted by studentTestId, falling back to 0 when no
                            // entity is selected.
                            testViewModel.saveUserTestAttemptConcernToDb(
                                isOfflineSelected = false
                            )
                            testViewModel.deleteScheduleByStudentTestId(
                                testViewModel.selectedScheduleTestEntity?.studentTestId ?: 0
                            )
                            // Same named arguments as the offline button, so the route is
                            // identical; the recorded choice and the deleted schedule are the only
                            // differences.
                            navController.navigate(
                                Screen.TestInstructionsScreen.passParams(
                                    flag = true,
                                    studentTestId = testViewModel.selectedScheduleTestEntity?.studentTestId.toString(),
                                    testId = testViewModel.selectedTestData?.testDetailsEntity?.testId?.toString() ?: "",
                                    testName = testViewModel.selectedTestData?.testDetailsEntity?.testName ?: "",
                                    spentTime = testViewModel.selectedScheduleTestEntity?.spentTime ?: 0,
                                    scheduleId = testViewModel.selectedScheduleTestEntity?.scheduleId.toString(),
                                    insertTime = testViewModel.selectedScheduleTestEntity?.insertTime ?: 0L,
                                    endTime = testViewModel.selectedScheduleTestEntity?.endDate!!,
                                    testCategoryName = testViewModel.selectedTestData?.testDetailsEntity?.testCategoryName ?: "",
                                    totalMarks = testViewModel.selectedScheduleTestEntity?.totalMarks ?: 0,
                                    duration = testViewModel.selectedScheduleTestEntity?.duration ?: 0,
                                    paper = testViewModel.selectedScheduleTestEntity?.paper ?: "",
                                    timeTaken = testViewModel.selectedScheduleTestEntity?.timeTaken ?: 0,
                                    attemptStartTimeInMilli = testViewModel.selectedScheduleTestEntity?.attemptStartTime ?: 0L
                                )
                            )
                            closeSheet()
                        } else {
                            // When offline, a long toast asks the user to check the connection and
                            // the sheet closes with nothing saved or deleted.
                            Toast.makeText(context, "Please check your internet connection", Toast.LENGTH_LONG).show()
                            closeSheet()
                        }
                    }
                ),
            color = Color(0xFF1279C8),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 17.sp,
            maxLines = 5
        )
    }
}
