/*
 * Renders the test name held by the view model as semibold 18sp text in the app font family.
 */
package apps.sellaro.lms.test.test_feedback.screen

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackViewModel
import apps.sellaro.lms.ui.theme.appFontFamily

private class TestNameTextContent(private val testFeedbackViewModel: TestFeedbackViewModel) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A null test name falls back to an empty string, so the text renders blank instead of
        // failing.
        Text(
            text = testFeedbackViewModel.testName.value ?: "",
            color = Color(0xFF263643),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily
        )
    }
}
