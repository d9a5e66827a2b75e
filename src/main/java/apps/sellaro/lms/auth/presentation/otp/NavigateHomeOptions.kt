/*
 * Supplies options for NavController.navigate that pop the back stack to the graph's start
 * destination, inclusive through PopUpToInclusiveHome.
 */
package apps.sellaro.lms.auth.presentation.otp

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/** Auth module: Helper for navigation options to home. */
internal class NavigateHomeOptions(
    private val navController: NavController,
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        // startDestinationId is read when navigation runs, not when the object is built.
        builder.popUpTo(navController.graph.startDestinationId, PopUpToInclusiveHome)
    }
}
