/*
 * Renders the action button's label as FINISH, SUBMIT, NEXT or SKIP. The choice depends on whether
 * the current page is the last one and whether its question has an answer that is already
 * submitted. It reads Compose state, so the label follows page and question changes.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.ui.screens.OnlineAssignmentViewmodel
import apps.sellaro.lms.ui.screens.QuestionData
import apps.sellaro.lms.ui.theme.appFontFamily

class OnlineAssignmentSubmitLabel(
    private val onlineAssignmentViewmodel: OnlineAssignmentViewmodel,
    private val pagePostion: MutableState<Int>,
    private val questionsTestPaper: MutableState<QuestionData?>
) {
    @Composable
    operator fun RowScope.invoke() {
        val it = pagePostion.value

        Text(
            text = if(it == onlineAssignmentViewmodel.onlineAssignmentState.value.onlineAssignmentResponse!![0].questionListDetails.size - 1)
            {
                // A response that is null, the text "null" or empty counts as unanswered. On the
                // last page, only an answered and submitted question shows FINISH. Otherwise it
                // shows SUBMIT.
                if(questionsTestPaper.value?.response != null && questionsTestPaper.value?.response != "null" && questionsTestPaper.value?.response != "") {
                    if (questionsTestPaper.value?.isSubmitted == true){
                        "FINISH"
                    } else {
                        "SUBMIT"
                    }
                } else {
                    "SUBMIT"
                }

            } else {
                // On earlier pages, an unanswered question shows SKIP and a submitted answer shows
                // NEXT.
                if (questionsTestPaper.value?.response != null &&
                    questionsTestPaper.value?.response != "null" &&
                    questionsTestPaper.value?.response != ""){
                    if(questionsTestPaper.value?.isSubmitted == true) {
                        "NEXT"
                    } else {
                        "SUBMIT"
                    }
                } else {
                    "SKIP"
                }
            },
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily
        )
    }
}
