/*
 * Puts the profile title and the back button into a white TopAppBar with zero elevation. The title
 * slot shows the user name from profileViewModel. The navigation slot passes onPopBackStack to
 * ProfileBackButton, which remembers its click handler so the handler stays stable across
 * recompositions.
 */
package apps.sellaro.lms.overAllProfile.presentation

import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class ProfileTopBarContent(
    private val profileViewModel: ProfileViewModel,
    private val onPopBackStack: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // New ProfileTitleContent and ProfileBackButton wrappers are created each time their slot
        // composes. They keep no state of their own, so creating them again has no visible effect.
        TopAppBar(
            title = {
                ProfileTitleContent(profileViewModel = profileViewModel)()
            },
            modifier = Modifier,
            navigationIcon = {
                ProfileBackButton(onPopBackStack = onPopBackStack)()
            },
            backgroundColor = Color.White,
            elevation = 0.dp
        )
    }
}
