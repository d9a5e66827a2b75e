/*
 * A composable back button that pops the navigation back stack and then disables itself through
 * the shared flag, so later taps do nothing.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

class BackIconButton(
    private val isBackClickedEnable: MutableState<Boolean>,
    private val navController: NavHostController
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The flag is cleared before popping so the button recomposes disabled, and it stays
        // disabled until other code sets the flag true again.
        IconButton(onClick = {
            isBackClickedEnable.value = false
            navController.popBackStack()
        }, enabled = isBackClickedEnable.value, content = cyotOnlineAssessmentsLambda3())
    }
}
