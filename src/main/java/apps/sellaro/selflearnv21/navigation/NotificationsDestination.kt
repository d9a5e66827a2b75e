package apps.sellaro.selflearnv21.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import apps.sellaro.lms.notifications.presentation.NotificationsScreen

/**
 * The notifications that the home's bell opens: the app's notifications screen, whose back pops
 * this entry. The self-learn graph has no bottom sheet, and the list opens none.
 */
class NotificationsDestination(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(ignoredBackStackEntry: NavBackStackEntry) {
        NotificationsScreen(
            navController = navController,
            openSheet = {},
            onPopBackStack = NavRoute3Back(navController)
        )
    }
}
