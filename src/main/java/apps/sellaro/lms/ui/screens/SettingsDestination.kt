/*
 * Renders the settings screen for a destination and gives it the controller plus two navigation
 * callbacks. NavigateHome pops up to and including Home, and NavigateExploratory does the same for
 * Exploratory. Each then pushes the route the screen passes in.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class SettingsDestination(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Both callbacks wrap the same controller that the screen receives directly.
        SettingsScreen(
            navController = navController,
            onNavigateHome = NavigateHome(navController),
            onNavigateExploratory = NavigateExploratory(navController)
        )
    }
}
