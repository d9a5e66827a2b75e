/*
 * Navigates to the assignment analysis screen, building its route from the view model's current
 * student test id, converted to Int, and its test name.
 */
package apps.sellaro.lms.assignments.score.presentation

import androidx.navigation.NavController
import apps.sellaro.lms.assignments.score.domain.model.GetScoreViewModel
import apps.sellaro.lms.core.util.Screen

suspend fun openAssignmentAnalysis(navController: NavController, scoreViewModel: GetScoreViewModel) {
    navController.navigate(
        Screen.AssignmentAnalysis
            .passStudentAssignmentId(scoreViewModel.studentTestId.value.toInt(), scoreViewModel.testName.value)
    )
}
