/*
 * Composable text showing the view model's userName in 14sp semi-bold type from the app font
 * family.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.theme.appFontFamily

internal class TestsScreenUserName(private val testViewModel: TestViewModel) {
    @Composable
    operator fun invoke() {
        Text(
            text = testViewModel.userName ?: "",
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily
        )
    }
}
