/*
 * When invoked, pops the top entry off the held controller's back stack; if there is nothing to
 * pop, nothing changes.
 */
package apps.sellaro.lms.ui.screens

import androidx.navigation.NavHostController

internal class NavHostNav2Lambda6Lambda1(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
