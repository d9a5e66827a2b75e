/*
 * Back-arrow icon button that wraps the given pop-back callback in a PopBackAction and uses it as
 * the click handler.
 */
package apps.sellaro.lms.performanceAnalysis.presentation

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

@Composable
internal inline fun BackIcon(noinline onPopBackStack: () -> Unit) {
    IconButton(
        onClick = remember(onPopBackStack) { PopBackAction(onPopBackStack) }
    ) {
        Icon(
            Icons.Filled.ArrowBack,
            contentDescription = "back",
            tint = Color(0XFF505050)
        )
    }
}
