/*
 * Navigates to the given route with popUpTo ReviseQuestionScreen set to inclusive, so that screen
 * and every entry above it are removed as the new entry is pushed.
 */
package apps.sellaro.selflearnv21.navigation

import androidx.navigation.NavHostController

class NavKtNav2_22_1(
    private val navController: NavHostController
) : (String) -> Unit {
    override fun invoke(route: String) {
        navController.navigate(
            route = route
        ) {
            popUpTo(route = Screen.ReviseQuestionScreen.route) {
                inclusive = true
            }
        }
    }
}
