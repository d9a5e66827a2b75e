/*
 * Pushes a route after popping everything up to and including the Exploratory entry.
 */
package apps.sellaro.lms.ui.screens

import androidx.navigation.NavHostController

internal class NavigateExploratory(
    private val navController: NavHostController
) : (String) -> Unit {
    override fun invoke(route: String) {
        // ExploratoryNavOptions acts as the options builder lambda and is applied before the push.
        navController.navigate(route, ExploratoryNavOptions)
    }
}
