/*
 * A no-argument callback that navigates to the mock test papers screen, always passing false as
 * its route parameter.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.navigation.NavController
import apps.sellaro.lms.core.util.Screen

class NavigateToMockTestPapers(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.MockTestPapers.passParams(false))
    }
}
