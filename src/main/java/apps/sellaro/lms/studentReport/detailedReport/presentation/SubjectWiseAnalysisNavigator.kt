/*
 * Works as a no-argument callback that navigates to the question-wise analysis screen for the test
 * held by the view model.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

import androidx.navigation.NavController

import apps.sellaro.lms.core.util.Screen

internal class SubjectWiseAnalysisNavigator(
    private val navController: NavController,
    private val detailedReportViewModel: DetailedReportViewModel
) :
    () -> Unit {
    override fun invoke() {
        // The student test id and test name must be non-null at call time, as !! throws otherwise.
        navController.navigate(
            Screen.TestQuestionWiseAnalysisScreen.passParams(
                detailedReportViewModel.studentTestId.value!!,
                detailedReportViewModel.testName.value!!
            )
        )
    }

}
