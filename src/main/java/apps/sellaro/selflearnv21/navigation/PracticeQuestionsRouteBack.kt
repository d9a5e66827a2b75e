/*
 * Back callback whose action depends on a stored flag. When the flag says the user came from
 * search, it closes the activity. Otherwise it pops back to the given route.
 */
package apps.sellaro.selflearnv21.navigation

import android.app.Activity

import androidx.navigation.NavHostController

import apps.sellaro.selflearnv21.utils.SLSharedPreference

class PracticeQuestionsRouteBack(private val activity: Activity?,
private val navController: NavHostController) : (String) -> Unit{
    override fun invoke(route: String) {

        if (SLSharedPreference.isFromSearch()) {
            // With a null activity this is a no-op and nothing is popped.
            activity?.finish()
        } else {
            // With inclusive false the named destination stays on top. A route not on the stack
            // makes popBackStack return false and pop nothing.
            navController.popBackStack(
                route = route,
                inclusive = false
            )
        }
    }


}
