/*
 * Navigates to the given route string with default options, which pushes a new entry onto the back
 * stack.
 */
package apps.sellaro.selflearnv21.navigation

import androidx.navigation.NavHostController

class NavKtNav2_19_2(
    private val navController: NavHostController
) : (String) -> Unit {
    override fun invoke(route: String) {
        navController.navigate(route)
    }
}
