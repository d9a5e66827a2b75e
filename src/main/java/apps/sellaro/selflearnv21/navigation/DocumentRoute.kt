/*
 * Shows the document screen as a navigation destination, giving it the shared controller and a
 * back callback that pops one entry. The back-stack entry argument is never read.
 */
package apps.sellaro.selflearnv21.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.screen.DocumentScreen

class DocumentRoute (
    private val navController: NavHostController) : @Composable (NavBackStackEntry) -> Unit{
    @Composable
    override fun invoke(ignoredBackStackEntry: NavBackStackEntry) {
       DocumentScreen(
           onPopBackStack = DocumentRouteBack(
               navController=navController),
           navController=navController,
       )
    }

}
