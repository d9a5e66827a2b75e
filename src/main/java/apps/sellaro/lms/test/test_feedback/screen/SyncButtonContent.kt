/*
 * Fills the sync button's row with its label or a white spinner, chosen from the view model's sync
 * enable flag. The flag also acts as a busy marker: SyncResponsesOnClick clears it just before
 * dispatching a sync event, so the button shows the spinner while the sync runs.
 */
package apps.sellaro.lms.test.test_feedback.screen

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

import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackViewModel
import apps.sellaro.lms.ui.theme.appFontFamily

@Composable
internal fun RowScope.SyncButtonContent(testFeedbackViewModel: TestFeedbackViewModel) {
    // Reading the flag's value during composition is what decides the branch, so changing the flag
    // redraws this content.
    if (testFeedbackViewModel.isSyncResponseButtonEnable.value) {
        Text(
            text = "SYNC YOUR RESPONSES",
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily
        )
    } else {
        // Only the height is fixed, so the spinner stays within the button's text line.
        CircularProgressIndicator(
            modifier = Modifier
                .height(18.dp),
            color = Color.White,
            strokeWidth = 2.dp
        )
    }
}
