/*
 * Shows the report screen's top-bar title, choosing its text from the view model's gradeName.
 */
package apps.sellaro.lms.studentReport.academicReports.screen

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.studentReport.academicReports.presentation.AcademicReportViewModel
import apps.sellaro.lms.ui.theme.appFontFamily

internal class AcademicReportTitle(private val academicReportViewModel: AcademicReportViewModel) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only the exact strings 11th, 12th and 13th select the tests label. Any other value,
        // including a different case such as 11TH, falls through to the parent label.
        val title = if (academicReportViewModel.gradeName == "11th" || academicReportViewModel.gradeName == "12th" || academicReportViewModel.gradeName == "13th") "Tests Reports" else "Parent's Corner"
        Text(
            text = title,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily
        )
    }
}
