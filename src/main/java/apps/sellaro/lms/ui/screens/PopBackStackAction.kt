/*
 * Back action that pops the controller's top entry and discards the Boolean result.
 */
package apps.sellaro.lms.ui.screens

import androidx.navigation.NavHostController

internal class PopBackStackAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
