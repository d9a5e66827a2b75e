/*
 * Wraps popping the navigation back stack as a no-argument callback.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.navigation.NavHostController

private class PopBackStackAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
