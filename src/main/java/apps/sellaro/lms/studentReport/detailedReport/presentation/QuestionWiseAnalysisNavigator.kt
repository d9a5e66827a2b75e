/*
 * Serves as a no-argument callback that navigates to the question-wise analysis screen, passing
 * the view model's student test id and test name.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

import androidx.navigation.NavController

import apps.sellaro.lms.core.util.Screen

internal class QuestionWiseAnalysisNavigator(
    private val navController: NavController,
    private val detailedReportViewModel: DetailedReportViewModel
) :
    () -> Unit {
    override fun invoke() {
        // The test id and name must be set before invoking, since !! throws on null.
        navController.navigate(
            Screen.TestQuestionWiseAnalysisScreen.passParams(
                detailedReportViewModel.studentTestId.value!!,
                detailedReportViewModel.testName.value!!
            )
        )
    }

}
