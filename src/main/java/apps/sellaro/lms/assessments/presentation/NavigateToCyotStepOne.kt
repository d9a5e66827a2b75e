/*
 * A no-argument callback that, when invoked, navigates to the CYOTStepOne route without
 * parameters.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.navigation.NavController
import apps.sellaro.lms.core.util.Screen

class NavigateToCyotStepOne(private val navController: NavController) : () -> Unit {
override fun invoke() {
    navController.navigate(Screen.CYOTStepOne.route)
}
}
