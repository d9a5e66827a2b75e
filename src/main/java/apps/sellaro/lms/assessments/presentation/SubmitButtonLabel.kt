/*
 * Composable label for the answer button, whose text depends on the current question's response
 * and on whether it is the last question.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.ui.theme.appFontFamily

class SubmitButtonLabel(private val currentQuestion: QuestionDataEntity) {

    @Composable
    operator fun RowScope.invoke() {
        // && binds tighter than ||, so the last-question check applies only to the empty-string
        // case. A null or "null" response shows SKIP even on the last question, while "" on the
        // last question falls through to SUBMIT. Any other response shows SUBMIT on the last
        // question and SAVE & NEXT otherwise.
        Text(
            text =
            if (currentQuestion.response == null || currentQuestion.response == "null" || currentQuestion.response == "" && !currentQuestion.lastQuestion) {
                "SKIP"
            } else if (currentQuestion.lastQuestion) {
                "SUBMIT"
            } else {
                "SAVE & NEXT"
            },
            color = Color.White,
            fontSize = 14.sp,
            fontFamily = appFontFamily,
            fontWeight = FontWeight.SemiBold
        )

    }

}
