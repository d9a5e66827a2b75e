package apps.sellaro.selflearnv21.chapterScreen.screen

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class ShowGifDelayCoroutine(
    private val showGif: MutableState<Boolean>,
    private val isGuidedTopicsEnabled: MutableState<Boolean>,
    private val showToast: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        // Hide the GIF after three seconds, then show the toast if guided topics are on
        delay(3_000)
        showGif.value = false
        // The flag is read after the delay, so turning guided topics off within three seconds
        // means no toast.
        if (isGuidedTopicsEnabled.value) {
            showToast.value = true
        }
    }
}
