package apps.sellaro.lms.progressReports

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily
import com.example.example.TestProgressReportData
import kotlin.jvm.internal.Ref

// Top bar title: the test code of the loaded report, or empty while none is loaded.
internal class TestCodeText(private val testReportData: Ref.ObjectRef<TestProgressReportData?>) {
    @Composable
    operator fun invoke() {
        // Reads the shared holder during composition; it is not Compose state, so a new report
        // shows only after recomposition.
        Text(
            text = (testReportData.element?.testCode ?: ""),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily
        )
    }
}
