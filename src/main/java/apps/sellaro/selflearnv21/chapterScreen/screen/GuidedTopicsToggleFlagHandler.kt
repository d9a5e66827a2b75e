/*
 * Handles a guided-topics toggle by setting the shared Compose state and saving the same value to
 * SLSharedPreference.toggleFlag. It does not touch the GIF and sends no analytics event.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

import androidx.compose.runtime.MutableState
import apps.sellaro.selflearnv21.utils.SLSharedPreference

internal class GuidedTopicsToggleFlagHandler(
    private val isGuidedTopicsEnabled: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        isGuidedTopicsEnabled.value = isChecked
        SLSharedPreference.toggleFlag = isChecked
    }
}
