/*
 * Builds a white, flat top app bar titled "All Tests" whose back arrow pops the navigation back
 * stack. The caller owns the shared enabled flag, which both gates the button and is cleared by
 * it. Nothing shown here sets the flag back to true.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

class TopBarContent(
    private val isBackClickedEnable: MutableState<Boolean>,
    private val navController: NavHostController
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The click clears the flag before popping, so the button is disabled on the next
        // recomposition and later taps cannot pop a second screen.
        TopAppBar(title = { Text("All Tests") }, navigationIcon = {
            IconButton(onClick = {
                isBackClickedEnable.value = false
                navController.popBackStack()
            }, enabled = isBackClickedEnable.value, content = { Icon(Icons.Filled.ArrowBack, contentDescription = null) })
        }, backgroundColor = Color.White, elevation = 0.dp)
    }
}
