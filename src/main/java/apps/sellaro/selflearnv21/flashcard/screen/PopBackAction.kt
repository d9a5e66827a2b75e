/*
 * A no-argument function object that calls popBackFunction with the view model, activity and
 * controller fixed at construction.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import android.app.Activity
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.utils.SharedViewModel

internal class PopBackAction(
    private val sharedViewModel: SharedViewModel,
    private val activity: Activity,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        popBackFunction(sharedViewModel, activity, navController)
    }
}
