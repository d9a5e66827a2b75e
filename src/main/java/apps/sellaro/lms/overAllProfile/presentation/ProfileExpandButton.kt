/*
 * Builds an icon button that flips a shared expanded flag, with an arrow icon that reads the same
 * flag. Writing to the state makes the icon recompose, so the arrow follows each toggle.
 */
package apps.sellaro.lms.overAllProfile.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class ProfileExpandButton(
    private val expanded: MutableState<Boolean>
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        IconButton(
            onClick = remember(expanded) { ProfileExpandToggle(expanded = expanded) },
            content = {
                ProfileExpandIcon(expanded = expanded)()
            }
        )
    }
}
