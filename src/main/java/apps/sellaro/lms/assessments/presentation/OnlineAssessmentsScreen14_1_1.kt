/*
 * Back click action: sets isBackClickedEnable to false so the button disables, then calls
 * popBackStack on the navigation controller.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

internal class OnlineAssessmentsScreen14_1_1(
    private val isBackClickedEnable: MutableState<Boolean>,
    private val navController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        isBackClickedEnable.value = false
        navController.popBackStack()
    }
}
