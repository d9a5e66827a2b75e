/*
 * Starts a coroutine in the given scope that waits three seconds, hides the GIF, and shows the
 * toast if guided topics are on. Each call launches a new coroutine without cancelling any earlier
 * one.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowGifDelayLauncher(
    private val scope: CoroutineScope,
    private val showGif: MutableState<Boolean>,
    private val isGuidedTopicsEnabled: MutableState<Boolean>,
    private val showToast: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            ShowGifDelayCoroutine(showGif, isGuidedTopicsEnabled, showToast).invoke()
        }
    }
}
