/*
 * Back callback that pops entries until the given route is on top, keeping that route on the
 * stack.
 */
package apps.sellaro.selflearnv21.navigation

import androidx.navigation.NavHostController

class ReviseQuestionBookRouteBack (
    private val navController: NavHostController,
) : (String) -> Unit {
    override fun invoke(route: String) {
        // If the route is not on the back stack, nothing is popped and the call returns false.
        navController.popBackStack(
            route, false
        )
    }
}
