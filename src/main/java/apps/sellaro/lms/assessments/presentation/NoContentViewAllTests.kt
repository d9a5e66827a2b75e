/*
 * A no-argument callback that, when invoked, navigates to the all-tests screen route.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.navigation.NavController
import apps.sellaro.lms.core.util.Screen

class NoContentViewAllTests(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.AllTestsScreen.route)
    }
}
