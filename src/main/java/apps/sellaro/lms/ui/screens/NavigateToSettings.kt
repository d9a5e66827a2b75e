/*
 * Suspends until the drawer has closed, then navigates to the "/settings" route.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.DrawerState
import androidx.navigation.NavController

suspend fun navigateToSettings(
    drawerState: DrawerState,
    navController: NavController,
) {
    drawerState.close()
    navController.navigate("/settings")
}
