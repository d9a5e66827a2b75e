/*
 * Draws the top bar's back icon button, which calls onPopBackStack through a ProfileBackClick.
 */
package apps.sellaro.lms.overAllProfile.presentation

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class ProfileBackButton(
    private val onPopBackStack: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Keying remember on onPopBackStack keeps the same click object across recompositions and
        // builds a new one only when the callback changes. The icon content comes from
        // profileBackIcon.
        IconButton(onClick = remember(onPopBackStack) { ProfileBackClick(onPopBackStack) }, content = ComposableSingletonsProfileScreenKt.profileBackIcon)
    }
}
