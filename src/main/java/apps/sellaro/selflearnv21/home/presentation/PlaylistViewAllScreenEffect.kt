package apps.sellaro.selflearnv21.home.presentation

import kotlinx.coroutines.CoroutineScope

// Launched effect of the screen; it has no work to do.
internal suspend inline fun CoroutineScope.playlistViewAllScreenEffect() {
}
