/*
 * Draws the white, semibold 14sp label of a button inside a Row, choosing the wording from the
 * question's response and its lastQuestion flag.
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

@Composable
fun RowScope.SubmitButtonText(
    entity: QuestionDataEntity
) {
    Text(
        text = if (entity.response != null && entity.response !="null"&&
            (entity.response != ""||entity.lastQuestion)
        ) {
            if (entity.lastQuestion) {
               "SUBMIT"
            } else {
                "SAVE & NEXT"
            }

        } else {
            "SKIP"
        }, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily
    )
}
