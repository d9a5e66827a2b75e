/*
 * A back-arrow button for the score screen, written as a class that implements a composable
 * function and driven by two caller-owned states.
 */
package apps.sellaro.lms.assignments.score.presentation

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

class ScoreScreenBackButton constructor(
    private val isBackClickedEnable: MutableState<Boolean>,
    private val navController: NavController,
    private val feedbackEditVisibility: MutableState<Boolean>
) : @Composable
() -> Unit {

    @Composable
    override fun invoke() {
        // Every tap disables the button first, but it only pops the back stack when
        // feedbackEditVisibility is true. Otherwise the button stays disabled until the caller
        // sets isBackClickedEnable to true again.
        IconButton(onClick = {
            isBackClickedEnable.value = false
            if (feedbackEditVisibility.value) {
                navController.popBackStack()
            }
        }, enabled = isBackClickedEnable.value) {
            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "Back")
        }
    }

}
