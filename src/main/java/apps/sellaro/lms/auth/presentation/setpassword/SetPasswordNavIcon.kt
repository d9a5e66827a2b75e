/*
 * Chooses the top-bar button from the view model's mode. Outside the "firstTimeLogin" mode it
 * shows a back arrow that calls onPopBackStack. In that mode it shows a blue "skip" text button
 * that calls onNavigate with the exploratory route instead. No button appears for any other case.
 */
package apps.sellaro.lms.auth.presentation.setpassword

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIos
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import apps.sellaro.lms.core.util.Screen

class SetPasswordNavIcon(
    private val setPasswordViewModel: SetPasswordViewModel,
    private val onPopBackStack: () -> Unit,
    private val onNavigate: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
        when {
            setPasswordViewModel.mode.value != "firstTimeLogin" -> {
                IconButton(onClick = { onPopBackStack() }) {
                    Icon(Icons.Default.ArrowBackIos, contentDescription = "Navigate Back Page")
                }
            }
            // This condition is the exact negation of the first branch, so each composition emits
            // exactly one of the two buttons.
            setPasswordViewModel.mode.value == "firstTimeLogin" -> {
                IconButton(onClick = { onNavigate(Screen.Exploratory.route) }) {
                    Text(text = "skip", color = Color.Blue)
                }
            }
        }
    }
}
