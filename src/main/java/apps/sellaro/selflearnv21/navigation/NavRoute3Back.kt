/*
 * Back callback that pops the top entry from the controller's back stack when invoked.
 */
package apps.sellaro.selflearnv21.navigation

import androidx.navigation.NavHostController

class NavRoute3Back(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
