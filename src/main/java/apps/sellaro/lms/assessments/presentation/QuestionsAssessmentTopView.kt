/*
 * Builds the header row above the online test's question list. The left side shows attempted out
 * of total and a fixed caption. The right side can hold a list or grid toggle, which only reports
 * taps to the caller, and an instructions entry. That entry opens the instructions screen, passing
 * navigation arguments read from the view model at the moment of the tap.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import apps.sellaro.lms.R
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * Top section of the online assessments question list: the attempted count, the list or grid
 * toggle while the list is open, and the instructions entry. The instructions entry is left out
 * when the list shows a finished test paper (fromTestPaper).
 */
@Composable
fun QuestionsAssessmentTopView(
    title: String,
    subTitle: String,
    controller: NavHostController,
    questionNo: Int,
    questionsAttempted: Int,
    isResume: Boolean = false,
    isDisplayAsList: Boolean = false,
    closelistener: () -> Unit,
    viewmodel: OnlineAssessmentsViewmodel,
    screenTimer: Int,
    fromTestPaper: Boolean = false,
) {
    // questionNo is used as the total here. For example, 7 attempted and 30 questions gives
    // "7/30".
    val value = "$questionsAttempted/$questionNo"

    // SpaceBetween keeps the counter at the left edge and the action icons at the right.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The count sits above its caption, 4dp apart, both aligned to the start.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = value,
                color = Color(0xff263643),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily
            )
            Text(
                text = "Questions Attempted",
                color = Color(0xff8E959B),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The toggle exists only when isResume is true. A tap only calls closelistener; this
            // composable never changes isDisplayAsList itself, so the caller must update it for
            // the icon and label to switch.
            if (isResume) {
                Column(
                    modifier = Modifier.clickable {
                        closelistener()
                    },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // If isDisplayAsList is true, the list-view icon appears with the label
                    // "Question Grid". If it is false, the grid-view icon appears with the label
                    // "Question List".
                    Image(
                        painter = if (isDisplayAsList) painterResource(id = R.drawable.ic_question_list_view_icon) else painterResource(
                            id = R.drawable.ic_question_grid_view_icon
                        ), contentDescription = "question list view"
                    )
                    Text(
                        text = if (isDisplayAsList) "Question Grid" else "Question List",
                        color = Color.Black,
                        fontSize = 8.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily
                    )
                }
            }
            // Without this entry the row holds only the toggle, or nothing when isResume is false.
            if (!fromTestPaper) {
                Column(
                    modifier = Modifier.clickable {
                        // passParams takes positional arguments, so their order must match its
                        // parameter order. The view model fields are read when the tap happens.
                        // screenTimer, however, is the value from the last composition, and the
                        // first argument is always false from this screen.
                        controller.navigate(
                            Screen.TestInstructionsScreen.passParams(
                                false, viewmodel.studentTestd.toString(),
                                viewmodel.testId.toString(), title, viewmodel.instructionId,
                                screenTimer, viewmodel.scheduleId.value.toString(),
                                viewmodel.insertTime.value.toLong(), viewmodel.endTime, subTitle,
                                viewmodel.scheduleTotalMarks.value,
                                viewmodel.scheduleDurationFromNavArguments.value,
                                viewmodel.schedulePaper.value, viewmodel.scheduleTimeTaken.value,
                                viewmodel.scheduleAttemptStartTimeInMilli.value
                            )
                        )
                    },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_instructions),
                        contentDescription = "instructions"
                    )
                    // maxLines 2 lets the label wrap inside the narrow column instead of widening
                    // the row.
                    Text(
                        text = "Instructions",
                        color = Color.Black,
                        fontSize = 8.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily,
                        maxLines = 2
                    )
                }
            }
        }
    }
}
