/*
 * Builds the goal-setting end screen for a navigation entry. It passes the screen values read from
 * two injected view models, not the view models themselves.
 */
package apps.sellaro.selflearnv21.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import apps.sellaro.selflearnv21.login.presentation.MainViewModel
import apps.sellaro.selflearnv21.screens.GoalSettingEndScreen
import apps.sellaro.selflearnv21.utils.SharedViewModel

class GoalSettingEndDestination(
    private val sharedViewModel: SharedViewModel,
    private val navController: NavHostController,
    private val mainViewModel: MainViewModel,
) {
    @Composable
    operator fun invoke(ignoredBackStackEntry: NavBackStackEntry) {
        // The arguments are positional, so their order must match the screen's parameters:
        // preferences, controller, then session manager.
        GoalSettingEndScreen(
            sharedViewModel.sharedPreferences,
            navController,
            mainViewModel.sessionManager
        )
    }
}
