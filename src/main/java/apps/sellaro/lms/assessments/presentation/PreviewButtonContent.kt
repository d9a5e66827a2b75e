/*
 * Renders the finish button's content inside a Row. It shows a white spinner while the view model
 * reports the button as disabled, and otherwise shows the label text.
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

import apps.sellaro.lms.assessments.data.SubmitFailModel
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * A null submitFailed makes the failureId check false, so a disabled button still shows the
 * spinner. If the button is disabled and the failureId is 1, the text shows instead.
 */
@Composable
fun RowScope.FinishButton(
    onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    submitFailed: SubmitFailModel?,
    buttonText: String
) {
    // While the finish button is disabled a spinner is shown, unless the last submit failed with id 1
    if (!onlineAssessmentsViewmodel.isFinishButtonEnable.value && !(submitFailed?.failureId == 1)) {
        // The spinner's height is fixed at 30dp with a 2dp white stroke.
        CircularProgressIndicator(
            modifier = Modifier
                .height(30.dp),
            color = Color.White,
            strokeWidth = 2.dp
        )
    } else {
        // A black 14sp semibold label in the app font family.
        Text(
            text = buttonText,
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily
        )
    }
}
