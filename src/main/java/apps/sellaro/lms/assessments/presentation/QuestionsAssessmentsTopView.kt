/*
 * Draws the header row of the test screen. The left column shows the attempted count over the
 * total, and the right side holds an optional view toggle and an instructions button. The toggle
 * only reports taps through displayQuestionsAsList, leaving the caller to flip displayQuestionsAs.
 * The instructions button navigates with values read from the view model at the moment it is
 * tapped.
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
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.ui.theme.appFontFamily

// Top section of the CYOT online assessments screen: displays the attempted question count,
// the list or grid toggle and the instructions entry.
@Composable
fun QuestionsAssessmentsTopView(
    testName: String,
    testCategoryName:String,
    navController: NavHostController,
    totalQuestion: Int,
    attemptedQuestions: Int, questionListClick: Boolean = false, displayQuestionsAs: Boolean = false,
    displayQuestionsAsList: () -> Unit, onlineAssessmentsViewmodel: CYOTOnlineAssessmentsViewmodel,
    screenTimer: Int,
) {

    // For 7 attempted out of 20 questions this reads 7/20; the numbers are shown as given, with no
    // bounds check.
    val value = "$attemptedQuestions/${totalQuestion}"

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp,vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column (verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start){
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
                fontFamily = appFontFamily)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top) {
            // The toggle appears only when questionListClick is true. When displayQuestionsAs is
            // true it shows the list icon labelled Question Grid; when false, the grid icon
            // labelled Question List.
            if (questionListClick) {
                Column(
                    modifier = Modifier.clickable {
                        displayQuestionsAsList()
                    },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = if (displayQuestionsAs) painterResource(id = R.drawable.ic_question_list_view_icon) else painterResource(
                            id = R.drawable.ic_question_grid_view_icon
                        ), contentDescription = "question list view"
                    )
                    Text(
                        text = if (displayQuestionsAs) "Question Grid" else "Question List",
                        color = Color.Black,
                        fontSize = 8.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily
                    )
                }
            }
            Column(
                modifier = Modifier.clickable {
                    // The route is built with false first, then the student test id and test id as
                    // text, the name, the instruction id and the current seconds count. Next come
                    // the schedule id as Int text, the insert time converted to Int and then Long,
                    // and the category. A null student test id, test id, schedule id or insert
                    // time throws here on tap.
                    navController.navigate(
                        Screen.CyotTestInstructionsScreen.passParams(
                            false, onlineAssessmentsViewmodel.studentTestd!!.toString() ,
                            onlineAssessmentsViewmodel.testId!!.toString(), testName, onlineAssessmentsViewmodel.instructionId,
                            screenTimer,onlineAssessmentsViewmodel.scheduleId.value!!.toInt().toString(),
                            onlineAssessmentsViewmodel.insertTime.value!!.toInt().toLong(),testCategoryName
                        )
                    )
                },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_instructions),
                    contentDescription = "instructions"
                )
                // Up to two lines let the label wrap inside the narrow column.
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
