/*
 * Back-arrow button that works like OnlineAssessmentsScreen13_1 but is wired to
 * OnlineAssessmentsScreen14_1_1. It is enabled only while isBackClickedEnable is true, and a tap
 * clears that flag and pops the back stack.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

internal class OnlineAssessmentsScreen14_1(
    private val isBackClickedEnable: MutableState<Boolean>,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke() {
        val value = isBackClickedEnable.value
        // A new handler object is made on each recomposition, holding only references to the
        // shared flag and controller.
        val onBackClick: () -> Unit =
            OnlineAssessmentsScreen14_1_1(isBackClickedEnable, navController)
        IconButton(onClick = onBackClick, enabled = value) {
            Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
        }
    }
}
