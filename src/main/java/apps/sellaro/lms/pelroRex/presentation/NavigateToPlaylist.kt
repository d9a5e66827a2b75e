/*
 * Navigation action that opens the recommended video list screen for one playlist, passing its
 * title; a null title is sent as an empty string.
 */
package apps.sellaro.lms.pelroRex.presentation

import androidx.navigation.NavController
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.pelroRex.domain.modal.Playlists

internal class NavigateToPlaylist(
    private val navController: NavController,
    private val playlists: Playlists
) : () -> Unit {

    override fun invoke() {
        navController.navigate(
            Screen.RecommendedVideoListScreen.passParams(playlists.playListTitle ?: "")
        )
    }
}
