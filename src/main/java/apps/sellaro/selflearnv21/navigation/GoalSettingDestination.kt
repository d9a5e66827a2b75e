/*
 * Shows the goal-setting screen at a navigation entry. The screen gets the controller's
 * popBackStack as its back action, plus the controller itself.
 */
package apps.sellaro.selflearnv21.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import apps.sellaro.selflearnv21.screens.GoalSettingScreen

class GoalSettingDestination(private val navController: NavHostController) {
    @Composable
    operator fun invoke(ignoredBackStackEntry: NavBackStackEntry) {
        GoalSettingScreen(
            navController::popBackStack,
            navController
        )
    }
}
