/*
 * Callback that navigates to Home with parameter true from a coroutine launched on the given
 * scope, rather than on the caller's stack.
 */
package apps.sellaro.lms.landingPage.presentation

import androidx.navigation.NavController
import apps.sellaro.lms.core.util.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HomeNavigationLauncher(
    private val scope: CoroutineScope,
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            navController.navigate(Screen.Home.passParams(true)) {
                popUpTo(Screen.LandingScreen.route) {
                    // Inclusive also pops the landing screen itself, so Back from Home cannot
                    // return to it.
                    inclusive = true
                }
            }
        }
    }
}
