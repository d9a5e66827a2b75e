/*
 * Fills the submit button's row with either a label or a spinner, depending on the viewmodel's
 * isFinishButtonEnable flag. While the flag is true, the white SUBMIT TEST label is shown. Once
 * FinishAction sets it to false, a small white progress indicator takes the label's place.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.theme.appFontFamily

internal class SubmitButtonContent(private val viewmodel: OnlineAssessmentsViewmodel) {
    @Composable
    fun invoke(scope: RowScope) {
        // Reading the state value here makes this content recompose whenever the flag changes.
        if (viewmodel.isFinishButtonEnable.value) {
            Text(
                "SUBMIT TEST", color = Color.White,
                fontSize = 14.sp, fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily
            )
        } else {
            CircularProgressIndicator(
                modifier = Modifier.height(30.dp),
                color = Color.White,
                strokeWidth = 2.dp
            )
        }
    }
}
