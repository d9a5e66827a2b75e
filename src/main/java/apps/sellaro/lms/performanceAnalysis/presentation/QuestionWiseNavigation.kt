package apps.sellaro.lms.performanceAnalysis.presentation

import androidx.navigation.NavHostController
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.performanceAnalysis.viewModel.AssignmentAnalysisViewModel

/**
 * Navigates to a question-wise analysis screen.
 *
 * @param navController The [NavHostController] object representing
 * the navigation host.
 * @param assignmentAnalysisViewModel The
 * [AssignmentAnalysisViewModel] instance associated with the screen.
 * */
internal fun navigateToQuestionWiseAnalysis(
    navController: NavHostController,
    assignmentAnalysisViewModel: AssignmentAnalysisViewModel
) {
    // The id and title are read from the view model at call time, so the destination gets whatever
    // values it holds when the user navigates.
    navController.navigate(
        Screen.QuestionWiseAnalysis.passParams(
            assignmentAnalysisViewModel._studentAssignmentId.value,
            assignmentAnalysisViewModel._assignmentTitle.value
        )
    )
}
