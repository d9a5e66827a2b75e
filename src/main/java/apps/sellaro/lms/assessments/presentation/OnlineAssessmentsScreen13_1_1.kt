/*
 * Click action that turns off the back button's flag and then pops one destination from the
 * navigation back stack.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

internal class OnlineAssessmentsScreen13_1_1(
    private val isBackClickedEnable: MutableState<Boolean>,
    private val navController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        // The flag is cleared first, so a repeat tap finds the button already disabled.
        isBackClickedEnable.value = false
        navController.popBackStack()
    }
}
