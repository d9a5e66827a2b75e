/*
 * Opens the question-wise analysis screen for the current test when invoked, from a coroutine in
 * the given scope.
 */
package apps.sellaro.lms.assignments.score.presentation

import androidx.navigation.NavController

import apps.sellaro.lms.assignments.score.domain.model.GetScoreViewModel
import apps.sellaro.lms.core.util.Screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchAnalysisNavigation (private val scope: CoroutineScope,
							   private val navController: NavController,
							   private val getScoreViewModel: GetScoreViewModel): () -> Unit {

	override fun invoke() {
		launchNavigation()
	}

	private fun launchNavigation() {
		// The test id and name are read when the coroutine runs, not when the action is created,
		// so they reflect the view model's latest values.
		scope.launch {
			navController.navigate(
				Screen.QuestionWiseAnalysis.passParams(
					id = getScoreViewModel.studentTestId.value.toInt(),
					assignmentName = getScoreViewModel.testName.value
				)
			)
		}
	}
}
