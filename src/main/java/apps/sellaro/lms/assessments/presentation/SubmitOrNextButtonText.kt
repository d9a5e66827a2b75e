/*
 * Chooses the action button's label from the question's response, whether it is the last question,
 * and the view model's answer-view flag.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.theme.appFontFamily

@Composable
internal fun RowScope.SubmitOrNextButtonText(
    question: QuestionDataEntity,
    onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
) {
    // A question without a response can only be skipped, unless it is the last one.
    Text(
        text =
            if (question.response != null && question.response != "null" && (question.response != "" || question.lastQuestion)) {
                // With a response present, SUBMIT shows outside answer view or on the last
                // question, and NEXT otherwise. For example, an empty response on the last
                // question still reads SUBMIT. A response of null or the literal string "null"
                // gives SKIP.
                if (!onlineAssessmentsViewmodel.isAnswerView.value || question.lastQuestion) {
                    "SUBMIT"
                } else {
                    "NEXT"
                }
            } else {
                "SKIP"
            },
        color = Color.White,
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily,
    )
}
