/*
 * Calls openAssignmentAnalysis with the nav controller and view model inside a coroutine in the
 * given scope, so invoking the action returns at once.
 */
package apps.sellaro.lms.assignments.score.presentation

import androidx.navigation.NavController

import apps.sellaro.lms.assignments.score.domain.model.GetScoreViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchReportNavigation(
    private val scope: CoroutineScope,
    private val navController: NavController,
    private val getScoreViewModel: GetScoreViewModel
): () -> Unit {
    override fun invoke() {
        launchNavigation()
    }

    private fun launchNavigation(){
        // The launch ties navigation to the scope, so if the scope is cancelled before the
        // coroutine starts, no navigation happens.
        scope.launch {
            openAssignmentAnalysis(navController, getScoreViewModel)
        }
    }
}
