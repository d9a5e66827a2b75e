/*
 * Adapts backHandler to a no-argument function. It holds the view model, activity and nav
 * controller, so each call forwards all three.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

import android.app.Activity
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.home.presentation.HomeViewModel

class BackHandlerAction(
    private val homeViewModel: HomeViewModel,
    private val context: Activity,
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        backHandler(homeViewModel, context, navController)
    }
}
