/*
 * Shows a back-arrow button whose enabled state follows isBackClickedEnable. A tap runs
 * OnlineAssessmentsScreen13_1_1, which disables the button and pops the navigation back stack.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

internal class OnlineAssessmentsScreen13_1(
    private val isBackClickedEnable: MutableState<Boolean>,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke() {
        // Reading the flag here recomposes the button when it changes, so after one tap the button
        // shows as disabled.
        val value = isBackClickedEnable.value
        val onBackClick: () -> Unit =
            OnlineAssessmentsScreen13_1_1(isBackClickedEnable, navController)
        IconButton(
            onClick = onBackClick,
            enabled = value
        ) {
            Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
        }
    }
}
