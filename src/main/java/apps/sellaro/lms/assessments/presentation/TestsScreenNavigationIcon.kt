/*
 * Composable top-bar action that shows a notifications bell and navigates to the "/notifications"
 * route on tap, invoked like a function inside a row.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

internal class TestsScreenNavigationIcon(private val navController: NavHostController) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // Each tap calls navigate on the held controller, which by default pushes the destination
        // onto its back stack.
        IconButton(onClick = { navController.navigate("/notifications") }) {
            Icon(imageVector = Icons.Default.Notifications, contentDescription = null)
        }
    }
}
