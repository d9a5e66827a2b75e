/*
 * Handles a guided-topics toggle. It saves the value to SLSharedPreference.toggleFlag, updates the
 * shared state, sets showGif and reports a guided_learn_toggle click event with the toggle value
 * as the string "true" or "false".
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

import androidx.compose.runtime.MutableState
import apps.sellaro.selflearnv21.chapterScreen.presentation.SubjectWiseChapterState
import apps.sellaro.selflearnv21.utils.SLSharedPreference

internal class GuidedTopicsToggleHandler(
    private val subjectWiseChapterState: SubjectWiseChapterState,
    private val isGuidedTopicsEnabled: MutableState<Boolean>,
    private val showGif: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        SLSharedPreference.toggleFlag = isChecked
        isGuidedTopicsEnabled.value = isChecked
        // showGif becomes true whether the toggle turns on or off. ShowGifDelayCoroutine clears it
        // after its delay.
        showGif.value = true
        subjectWiseChapterState.triggerEvent(
            eventName = "guided_learn_toggle",
            isToggleOnOff = isChecked.toString(),
            actionType = "Click",
        )
    }
}
