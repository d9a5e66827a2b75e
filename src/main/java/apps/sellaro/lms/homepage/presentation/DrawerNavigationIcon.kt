/*
 * Wraps a drawer-opening callback as a composable lambda that draws a menu icon button, and
 * tapping that button runs openDrawer.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable

private class DrawerNavigationIcon(
    private val openDrawer: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(onClick = openDrawer) {
            // With a null content description, accessibility services get no label for this
            // button.
            Icon(imageVector = Icons.Filled.Menu, contentDescription = null)
        }
    }
}
