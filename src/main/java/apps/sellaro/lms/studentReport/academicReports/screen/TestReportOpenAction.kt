/*
 * Navigates to the test report for the first subject's most recent test analysis. It takes no
 * arguments, so it can serve directly as a click callback.
 */
package apps.sellaro.lms.studentReport.academicReports.screen

import androidx.navigation.NavController
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.studentReport.academicReports.modal.AcademicReportsResponse

internal class TestReportOpenAction(
    private val navController: NavController,
    private val response: AcademicReportsResponse
) : Function0<Unit> {
    override fun invoke() {
        // response.data must be non-null or !! throws. get(0) throws on an empty subject list. A
        // null list, a null first subject or a null analysis field makes that argument an empty
        // string.
        navController.navigate(
            Screen.TestReport.passStudentTestId(
                response.data!!.subjectDetails?.get(
                    0
                )?.recentTestAnalysis?.testId
                    ?: ""
                , response.data!!.subjectDetails?.get(
                    0
                )?.recentTestAnalysis?.testName
                    ?: ""
                , response.data!!.subjectDetails?.get(
                    0
                )?.recentTestAnalysis?.testCategoryId
                    ?: ""
            )
        )
    }
}
