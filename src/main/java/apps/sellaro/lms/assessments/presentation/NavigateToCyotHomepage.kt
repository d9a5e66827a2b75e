/*
 * Wraps navigation to the CYOT homepage as a no-argument callback, building the route from the
 * view model's admNo, which is read again on each invocation.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.navigation.NavController
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.test.presentation.TestViewModel

class NavigateToCyotHomepage(
    private val navController: NavController,
    private val assessmentsViewModel: TestViewModel,
) : () -> Unit {
    override fun invoke() {
        // A null admNo is passed on as an empty string, so navigation still happens.
        navController.navigate(
            Screen.CyotHomepageScreen.passStudentTestId(
                assessmentsViewModel.admNo ?: ""
            )
        )
    }
}
