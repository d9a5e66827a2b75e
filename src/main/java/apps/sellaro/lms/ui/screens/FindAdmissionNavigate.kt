/*
 * Pushes the route it is given onto the held controller with default navigation options.
 */
package apps.sellaro.lms.ui.screens

import androidx.navigation.NavHostController

internal class FindAdmissionNavigate(
    private val navController: NavHostController
) : (String) -> Unit {
    override fun invoke(route: String) {
        navController.navigate(route)
    }
}
