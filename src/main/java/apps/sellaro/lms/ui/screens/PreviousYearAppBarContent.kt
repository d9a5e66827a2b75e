/*
 * Draws a flat white top app bar whose navigation icon either jumps to Home or hands back
 * navigation to the caller, depending on how the screen was opened.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import apps.sellaro.lms.core.util.Screen

@Composable
internal fun PreviousYearPaperAppBar(isFromDeepLink: Boolean?, navController: NavHostController, onPopBackStack: () -> Unit) {
                TopAppBar(title = emptyPaperAppBarTitle, navigationIcon = {
                    IconButton(onClick = {
                        when (isFromDeepLink) {
                            // The inclusive pop removes the paper screen, so pressing back from
                            // Home won't return to it.
                            true -> navController.navigate(Screen.Home.route) { popUpTo(Screen.PreviousPaper.route) { inclusive = true } }
                            else -> onPopBackStack.invoke()
                        }
                    }, content = emptyPaperNavIconContent)
                }, backgroundColor = Color.White, elevation = 0.dp)
}
