/*
 * Shows the practice splash screen as a navigation destination. It passes only the controller, so
 * the splash screen itself triggers any move onward. The entry is not read.
 */
package apps.sellaro.selflearnv21.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import apps.sellaro.selflearnv21.practiceInRevise.screen.practiceSplashScreen.PracticeSplashScreen

class PracticeSplashRoute (private val navController: NavHostController) : @Composable (NavBackStackEntry) -> Unit{
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
       PracticeSplashScreen(
           navController = navController
       )
    }

}
