/*
 * Pops entries until the given route is on top. Passing false keeps that route's own entry, and
 * the Boolean that popBackStack returns is dropped.
 */
package apps.sellaro.selflearnv21.navigation

import androidx.navigation.NavHostController

class NavKtNav2_19_1(
    private val navController: NavHostController
) : (String) -> Unit {
    override fun invoke(route: String) {
        navController.popBackStack(route, false)
    }
}
