/*
 * Wraps a NavController in an object that a top bar can call like a composable function to draw a
 * back arrow.
 */
package apps.sellaro.lms.progressReports

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

// Top bar back button; navigates up in the back stack.
internal class NavigationIcon(private val navController: NavController) {
    @Composable
    operator fun invoke() {
        IconButton(onClick = { navController.navigateUp() }) {
            // With a null content description, screen readers announce no label for this button.
            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
        }
    }
}
