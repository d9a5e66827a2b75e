/*
 * Acts as a no-argument callback that opens the question-wise analysis screen for the view model's
 * current student test.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

import androidx.navigation.NavController

import apps.sellaro.lms.core.util.Screen

internal class AllSubjectsAnalysisNavigator(
    private val navController: NavController,
    private val detailedReportViewModel: DetailedReportViewModel
) :
    () -> Unit {
    override fun invoke() {
        // Both view-model values must be non-null when this runs, because !! throws on null.
        navController.navigate(
            Screen.TestQuestionWiseAnalysisScreen.passParams(
                detailedReportViewModel.studentTestId.value!!,
                detailedReportViewModel.testName.value!!
            )
        )
    }

}
