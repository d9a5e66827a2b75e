package apps.sellaro.lms.studentReport.academicReports.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import apps.sellaro.lms.R
import apps.sellaro.lms.studentReport.academicReports.modal.RecentTestAnalysis
import apps.sellaro.lms.studentReport.academicReports.presentation.AcademicReportViewModel
import apps.sellaro.lms.studentReport.academicReports.presentation.OverallPerformanceCard
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.Util

/**
 * Head of the report: the student's name and exam above the cumulative performance card.
 */
@Composable
fun ReportHeaderContent(navController: NavController, academicReportViewModel: AcademicReportViewModel) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = academicReportViewModel.userName.value ?: "",
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFF1E2A36),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily
        )
        Text(
            text = academicReportViewModel.examName,
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFF324452),
            fontSize = 12.sp,
            fontFamily = appFontFamily
        )
        OverallPerformanceCard(modifier = Modifier.padding(top = 12.dp))
    }
}

/**
 * Shown in place of the subject tabs when the report holds no subject yet.
 */
@Composable
fun EmptyReport(text: String) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = text,
            color = Color(0xFF263643),
            fontSize = 14.sp,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Shown on a subject page that has no test yet.
 */
@Composable
fun NoResponseForReport() {
    EmptyReport(text = stringResource(R.string.noty_this_report_will_be_published_after_you_completed))
}

/**
 * Heading of the recent test block; "View all" opens the recent test analysis.
 */
@Composable
fun TestAnalysisTitle(modifier: Modifier = Modifier, clickHandler: () -> Unit) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "Recent Test Analysis",
            color = Color(0xFF263643),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily
        )
        Text(
            text = "View all",
            modifier = Modifier.clickable(onClick = clickHandler),
            color = Color(0xFF1E88E5),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily
        )
    }
}

/**
 * The recent test: its name and date, the score out of the total marks and the average score.
 */
@Composable
fun TestDetailsCard(modifier: Modifier = Modifier, recentTestAnalysis: RecentTestAnalysis?) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(8.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(
            text = recentTestAnalysis?.testName ?: "",
            color = Color(0xFF1E2A36),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily
        )
        Text(
            text = Util.convertMilliToDateAndTimeFormat(recentTestAnalysis?.testStartDate ?: 0L, "dd-MM-yyyy hh:mm aaa"),
            color = Color(0xFF324452),
            fontSize = 12.sp,
            fontFamily = appFontFamily
        )
        Text(
            text = "Score: ${recentTestAnalysis?.score ?: 0f} / ${recentTestAnalysis?.totalMarks ?: 0f}",
            color = Color(0xFF1E2A36),
            fontSize = 12.sp,
            fontFamily = appFontFamily
        )
        Text(
            text = "Average score: ${recentTestAnalysis?.totalAvgScore ?: 0f}",
            color = Color(0xFF1E2A36),
            fontSize = 12.sp,
            fontFamily = appFontFamily
        )
    }
}
