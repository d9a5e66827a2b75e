/*
 * Pushes a route after clearing the back stack down through the Home entry.
 */
package apps.sellaro.lms.ui.screens

import androidx.navigation.NavHostController

internal class NavigateHome(
    private val navController: NavHostController
) : (String) -> Unit {
    override fun invoke(route: String) {
        navController.navigate(route, HomeNavOptions)
    }
}
