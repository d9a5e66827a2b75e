/*
 * Shows the splash screen at its navigation entry. The screen gets only the controller, and the
 * back-stack entry is ignored.
 */
package apps.sellaro.selflearnv21.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import apps.sellaro.selflearnv21.screens.SplashScreen

class SplashDestination(private val navController: NavHostController) {
    @Composable
    operator fun invoke(ignoredBackStackEntry: NavBackStackEntry) {
        SplashScreen(
            navController = navController
        )
    }
}
