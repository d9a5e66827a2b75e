/*
 * Composable menu icon button that calls the given openDrawer callback when tapped, with the class
 * instance invoked like a function.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class TestsScreenMenuButton(private val openDrawer: () -> Unit) {
    @Composable
    operator fun invoke() {
        // remember keyed on openDrawer keeps the same click lambda across recompositions until a
        // different callback is passed.
        IconButton(onClick = remember(openDrawer) { { openDrawer() } }) {
            Icon(imageVector = Icons.Default.Menu, contentDescription = null)
        }
    }
}
