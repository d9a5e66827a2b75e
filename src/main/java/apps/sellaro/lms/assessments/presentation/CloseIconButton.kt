/*
 * A composable icon button, invoked as a plain lambda, that pops the navigation back stack each
 * time it is tapped.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

class CloseIconButton(private val navController: NavHostController) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(onClick = { navController.popBackStack() }, content = cyotOnlineAssessmentsLambda6())
    }
}
