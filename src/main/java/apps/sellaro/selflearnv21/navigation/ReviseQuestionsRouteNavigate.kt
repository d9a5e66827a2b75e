/*
 * Forward callback that navigates the controller to the destination named by the given route.
 */
package apps.sellaro.selflearnv21.navigation

import androidx.navigation.NavHostController

class ReviseQuestionsRouteNavigate(
    private val navController: NavHostController,
) : (String) -> Unit {
    override fun invoke(route: String) {
        // Throws when no destination in the graph matches the route string.
        navController.navigate(route)
    }
}
