package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import apps.sellaro.lms.assignments.online.presentation.QuestionWiseAnalysisScreen
import apps.sellaro.lms.studentReport.academicReports.screen.AcademicReport

/*
 * The content of Nav()'s report and assignment-analysis routes.
 */

@Composable
fun QuestionWiseAnalysisContent(navController: NavHostController) {
    // The analysis reads id and assignmentName from its route.
    QuestionWiseAnalysisScreen(navController = navController)
}

@Composable
fun AcademicReportContent(navController: NavHostController) {
    // isFromDeepLink is null when the entry has no such argument.
    AcademicReport(
        navController = navController,
        isFromDeepLink = currentEntry().arguments?.get("isFromDeepLink") as Boolean?
    )
}

@Composable
fun AnimatedContentScope.DetailedAnalysisScreenContent(navController: NavHostController) {
    DetailedReportRoute(navController, this, currentEntry())
}

@Composable
fun AnimatedContentScope.AttendanceScreenContent(navController: NavHostController) {
    AttendanceRoute(navController, this, currentEntry())
}
