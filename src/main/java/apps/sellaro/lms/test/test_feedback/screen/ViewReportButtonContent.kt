/*
 * Fills the detailed report button's row and adds a spinner beside the label while the score state
 * says the detailed report is loading. Each composition casts the view model's scoreUIState value
 * to TestScoreUIState. Both branches show the same white semibold label, so the text does not
 * change when loading starts or ends.
 */
package apps.sellaro.lms.test.test_feedback.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.auth.presentation.otp.TestScoreUIState
import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackViewModel
import apps.sellaro.lms.ui.theme.appFontFamily

@Composable
internal fun RowScope.ViewReportButtonContent(viewModel: TestFeedbackViewModel) {
    // The cast is unchecked at compile time, so a null or any other state type throws during
    // composition.
    if ((viewModel.scoreUIState.value as TestScoreUIState).isDetailedReportLoading) {
        // The inner Row fills the button and centres its children horizontally. Its Top vertical
        // alignment is overridden per child by align(CenterVertically).
        Row(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .align(Alignment.CenterVertically),
            Arrangement.Center,
            Alignment.Top
        ) {
            // The positional arguments are modifier, colour and stroke width, giving a black 20dp
            // spinner with a 2dp stroke.
            CircularProgressIndicator(
                Modifier
                    .size(20.dp)
                    .align(Alignment.CenterVertically), Color.Black, 2.dp
            )
            // End padding on an empty Spacer gives a 15dp gap between the spinner and the label.
            Spacer(modifier = Modifier.padding(end = 15.dp))
            Text(
                text = "VIEW DETAILED REPORT",
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
        }

    } else {
        // When not loading, the label sits directly in the caller's RowScope, so the button's own
        // arrangement places it.
        Text(
            text = "VIEW DETAILED REPORT",
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
        )
    }

}
