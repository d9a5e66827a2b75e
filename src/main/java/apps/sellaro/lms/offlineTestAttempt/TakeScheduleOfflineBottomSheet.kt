/*
 * A bottom sheet that lets a student choose to take a scheduled test offline or online, starting
 * from a TestScheduleResponse. A ConstraintLayout stacks an info icon, a title, two explanation
 * texts, an "OK, GOT IT" button and a "NO, I'LL TAKE TEST WITH INTERNET" link, each tied to its
 * neighbours, with a close icon pinned top-right. Both choices record the decision through
 * testViewModel, build the same TestInstructionsScreen route from the response, navigate and then
 * dismiss. The online choice must first pass isOnline, and it also deletes the stored schedule.
 */
package apps.sellaro.lms.offlineTestAttempt

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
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
import apps.sellaro.lms.test.modal.TestScheduleResponse
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.Util
import com.sellaro.common.utils.isOnline

/**
 * Both choices read scheduleResponse.endDate with !!, so a missing end date throws before any
 * navigation. The offline button records true through saveUserTestAttemptConcernToDb with the
 * student test id as an Int. It turns nullable fields into defaults ("" or 0), parses an ISO-8601
 * end date with milliseconds and offset into Unix time, then navigates with 0L as the eighth route
 * value and dismisses.
 */
@Composable
fun TakeScheduleOfflineBottomSheet(
    scheduleResponse: TestScheduleResponse,
    testViewModel: TestViewModel,
    navController: NavHostController,
    closeSheet: () -> Unit
) {
    val context = LocalContext.current
    // A fixed 48dp bottom padding is used rather than the system bar inset. Clip and background
    // share the 20dp top-rounded shape, and wrapContentHeight lets the sheet size to its content.
    ConstraintLayout(
        Modifier
            .padding(bottom = 48.dp)
            .clip(
                RoundedCornerShape(
                    topStart = 20.dp,
                    topEnd = 20.dp
                )
            )
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = Color(0xFFFCFCFC),
                shape = RoundedCornerShape(
                    topStart = 20.dp,
                    topEnd = 20.dp
                )
            )
    ) {
        // Seven references, one per positioned child, handed out by createRefs in this order.
        val (closeButton, warningIcon, warningTitle, bodyContent, bodySubContent, okButton, bottomText) = createRefs()

        // Remembered so the icon keeps one interaction source across recompositions; indication =
        // null removes the tap ripple.
        val closeButtonInteractionSource = remember {
            MutableInteractionSource()
        }


        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_bottom_drawer_close),
            contentDescription = "Close Button",
            modifier = Modifier
                .clickable(
                    interactionSource = closeButtonInteractionSource,
                    indication = null
                ) {
                    // Closing with the icon records no choice and navigates nowhere.
                    closeSheet()
                }
                .constrainAs(closeButton) {
                    // Tied only to the top and end, 27dp and 16dp in, so the icon floats over the
                    // stack without moving it.
                    top.linkTo(parent.top, margin = 27.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                }
        )

        Box(
            modifier = Modifier
                .width(67.dp)
                .height(69.dp)
                .constrainAs(warningIcon) {
                    // The box sits 8dp under the top and 16dp above the title. The 59.56dp image
                    // is centred in its 67 by 69dp frame.
                    top.linkTo(parent.top, margin = 8.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(warningTitle.top, margin = 16.dp)
                },
            contentAlignment = Alignment.Center
        ) {
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.info_image),

                contentDescription = "Warning Image",
                modifier = Modifier
                    .size(59.56f.dp)
            )

        }


        Text(
            text = "Information!",
            color = Color(0xFF1E2A36), fontSize = 18.sp, lineHeight = 27.sp,
            fontFamily = appFontFamily, fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center, maxLines = 1,
            modifier =
            Modifier.constrainAs(warningTitle) {
                top.linkTo(warningIcon.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(bodyContent.top)
            }
        )


        // Padding before fillMaxWidth leaves the text the sheet width minus 43dp, for example
        // 317dp on a 360dp sheet. It wraps to at most five lines.
        Text(
            text = "You have option to take test with or without internet. Please choose one option from below.",
            color = Color(0xFF1E2A36), fontSize = 14.sp, lineHeight = 21.sp,
            fontFamily = appFontFamily, fontWeight = FontWeight(500),
            textAlign = TextAlign.Center, maxLines = 5,
            modifier =
            Modifier
                .padding(
                    start = 23.5f.dp, end = 19.5f.dp
                )
                .fillMaxWidth()
                .constrainAs(bodyContent) {
                    top.linkTo(warningTitle.bottom, margin = 16.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(bodySubContent.top, margin = 16.dp)
                }
        )

        // Same width rule as the text above; the escaped quotes show the option name in quotation
        // marks.
        Text(
            text = "If you have internet issue, recommended option is \"Take Test Without Internet\"",
            color = Color(0xFF1E2A36), fontSize = 14.sp, lineHeight = 21.sp,
            fontFamily = appFontFamily, fontWeight = FontWeight(500),
            textAlign = TextAlign.Center, maxLines = 5,
            modifier = Modifier
                .padding(start = 23.5f.dp, end = 19.5f.dp)
                .fillMaxWidth()
                .constrainAs(bodySubContent) {
                    top.linkTo(bodyContent.bottom, margin = 16.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(okButton.top, margin = 16.dp)
                }
        )

        // Takes the test offline: the attempt is kept and the instructions screen opens
        Button(
            onClick = {

                val studentTestId = scheduleResponse?.studentTestId.toString()

                testViewModel.saveUserTestAttemptConcernToDb(
                    true,
                    scheduleResponse?.studentTestId?.toInt()
                )

                val testId = scheduleResponse?.testId?.toString() ?: ""
                val testName = scheduleResponse?.testName ?: ""
                val instructionId = scheduleResponse?.testInstructionId?.toInt() ?: 0
                val testDuration = scheduleResponse?.spentTime ?: 0
                val attemptType = scheduleResponse?.scheduleId.toString()
                val category = scheduleResponse?.testCategory?.category ?: ""
                val endDate = Util.convertDateStrToUnixTime(
                    scheduleResponse.endDate!!,
                    "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
                )

                val duration = scheduleResponse.duration ?: 0
                val paper = scheduleResponse.paper ?: ""
                val totalMarks = scheduleResponse.totalMarks ?: 0
                val timeTaken = scheduleResponse.timeTaken ?: 0
                val attemptStartTime = scheduleResponse.attemptStartTimeInMillis ?: 0L

                navController.navigate(
                    Screen.TestInstructionsScreen.passParams(
                        true,
                        studentTestId,
                        testId,
                        testName,
                        instructionId,
                        testDuration,
                        attemptType,
                        0L,
                        endDate,
                        category,
                        totalMarks,
                        duration,
                        paper,
                        timeTaken,
                        attemptStartTime
                    )
                )

                closeSheet()

            },
            modifier = Modifier
                .padding(
                    start = 22.dp, end = 18.dp
                )
                .fillMaxWidth()
                .height(37.dp)
                .constrainAs(okButton) {
                    // The button sits between the second text and the link. Its 22dp and 18dp
                    // padding come before fillMaxWidth, so it is 40dp narrower than the sheet and
                    // 37dp tall.
                    top.linkTo(bodySubContent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(bottomText.top)
                },

            enabled = true,
            shape = RoundedCornerShape(32.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color(0xFF263643),
                contentColor = Color.White

            ),
            content = {
                Text(
                    text = "OK, GOT IT",
                    color = Color.White,
                    fontFamily = appFontFamily,
                    fontWeight = FontWeight.Medium,
                    fontSize = 14.sp,
                    lineHeight = 17.sp,
                    textAlign = TextAlign.Center,

                    )
            }
        )


        // A separate remembered source for the link, so its taps do not share interaction state
        // with the close icon.
        val bottomTextInteractionSource = remember {
            MutableInteractionSource()
        }

        // Takes the test online: the offline schedule is removed, which needs a connection
        Text(
            text = "NO, I'LL TAKE TEST WITH INTERNET",
            color = Color(0xFF1279C8), fontSize = 14.sp, lineHeight = 17.sp,
            fontFamily = appFontFamily, fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center, maxLines = 5,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 22.dp,
                    top = 16.dp,
                    end = 18.dp,
                    bottom = 40.dp
                )
                .constrainAs(bottomText) {
                    // Only the top is constrained; with fillMaxWidth the link spans the sheet, and
                    // its 40dp bottom padding gives the sheet its bottom space. Because padding
                    // precedes clickable, only the area inside the padding responds to taps.
                    top.linkTo(okButton.bottom)
                }
                .clickable(
                    interactionSource = bottomTextInteractionSource,
                    indication = null
                ) {
                    // This isOnline is the one imported from com.sellaro.common.utils, not
                    // OfflineTestAttemptUtils.isOnline.
                    val online = isOnline(context)
                    if (online) {
                        // The id is read twice: as an Int for the view model calls and as text for
                        // the route, where a null id becomes "null".
                        val studentTestId = scheduleResponse?.studentTestId?.toInt()
                        val studentTestIdAsStr = scheduleResponse?.studentTestId.toString()
                        // The choice is recorded before the schedule is deleted, and both happen
                        // before navigation.
                        testViewModel.saveUserTestAttemptConcernToDb(
                            false,
                            studentTestId
                        )
                        // A null id falls back to 0 for the delete.
                        testViewModel.deleteScheduleByStudentTestId(studentTestId ?: 0)

                        val testId = scheduleResponse?.testId?.toString() ?: ""
                        val testName = scheduleResponse?.testName ?: ""
                        val instructionId = scheduleResponse?.testInstructionId?.toInt() ?: 0
                        val testDuration = scheduleResponse?.spentTime ?: 0
                        val attemptType = scheduleResponse?.scheduleId.toString()
                        val category = scheduleResponse?.testCategory?.category ?: ""
                        // The end date must match yyyy-MM-dd'T'HH:mm:ss.SSSXXX, milliseconds and
                        // offset included; !! throws first if endDate is null.
                        val endDate = Util.convertDateStrToUnixTime(
                            scheduleResponse.endDate!!,
                            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
                        )
                        val duration = scheduleResponse.duration ?: 0
                        val paper = scheduleResponse.paper ?: ""
                        val totalMarks = scheduleResponse.totalMarks ?: 0
                        val timeTaken = scheduleResponse.timeTaken ?: 0
                        val attemptStartTime = scheduleResponse.attemptStartTimeInMillis ?: 0L

                        // Navigates with the same values as the offline button, including true
                        // first and 0L in the eighth place. Only the recorded choice and the
                        // deleted schedule differ.
                        navController.navigate(
                            Screen.TestInstructionsScreen.passParams(
                                true,
                                studentTestIdAsStr,
                                testId,
                                testName,
                                instructionId,
                                testDuration,
                                attemptType,
                                0L,
                                endDate,
                                category,
                                totalMarks,
                                duration,
                                paper,
                                timeTaken,
                                attemptStartTime,
                            )
                        )

                        closeSheet()
                    } else {
                        // When offline, a long toast asks the user to check the connection and the
                        // sheet still closes, with nothing recorded or deleted.
                        Toast.makeText(
                            context,
                            "Please check your internet connection",
                            Toast.LENGTH_LONG
                        ).show()
                        closeSheet()
                    }
                }
        )
    }
}
