/*
 * Supplies a back-arrow icon button as a composable lambda whose tap runs NavigateBackAction,
 * popping the navigation back stack.
 */
package apps.sellaro.lms.test.test_feedback.screen

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

private class BackButtonContent(private val navController: NavController) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A new NavigateBackAction is built on each composition; it holds only the NavController
        // reference.
        IconButton(
            onClick = NavigateBackAction(navController),
            content = { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
        )
    }
}
