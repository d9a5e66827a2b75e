/*
 * Builds the settings screen's top bar as an object whose composable invoke draws a flat white
 * TopAppBar with the given title and a back button.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

class SettingsTopAppBar(
    private val navController: NavController,
    private val title: @Composable () -> Unit,
    private val backIcon: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        // The back button pops one back-stack entry. The Boolean returned by popBackStack is
        // ignored, so a tap does nothing visible when there is nothing to pop.
        TopAppBar(
            title = title,
            navigationIcon = {
                IconButton(
                    onClick = {
                        navController.popBackStack()
                    },
                    content = backIcon
                )
            },
            backgroundColor = Color.White,
            elevation = 0.dp
        )
    }
}
