/*
 * Builds the content lambda for a button with a RowScope receiver. It chooses between a text label
 * and a spinner by reading the view model's finish-enabled flag each time the lambda runs.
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

import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.theme.appFontFamily

/** Shows the submit label while finishing is enabled, otherwise a progress indicator. */
internal fun submitButtonContent(viewmodel: CYOTOnlineAssessmentsViewmodel): @Composable (RowScope.() -> Unit) = {
    if (viewmodel.isFinishButtonEnable.value) {
        Text(
            text = "SUBMIT TEST",
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily
        )
    } else {
        // The spinner appears once the flag is false, for example after
        // QuestionsStatusFinishAction sets it. The 30.dp height caps the spinner's size inside the
        // button.
        CircularProgressIndicator(
            modifier = Modifier.height(30.dp),
            color = Color.White,
            strokeWidth = 2.dp
        )
    }
}
