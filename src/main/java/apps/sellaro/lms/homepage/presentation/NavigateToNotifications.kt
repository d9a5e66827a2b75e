/*
 * Adapts a NavHostController into a no-argument callback that navigates to the "/notifications"
 * route on each call.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.navigation.NavHostController

private class NavigateToNotifications(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate("/notifications")
    }
}
