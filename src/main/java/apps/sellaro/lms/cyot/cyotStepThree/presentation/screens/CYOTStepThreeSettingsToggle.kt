/*
 * Returns a click callback that flips the shared flag, showing or hiding the settings section.
 */
package apps.sellaro.lms.cyot.cyotStepThree.presentation.screens

import androidx.compose.runtime.MutableState

fun CYOTStepThreeSettingsToggle(
    isShowSettingClicked: MutableState<Boolean>
): () -> Unit = {
    isShowSettingClicked.value = !isShowSettingClicked.value
}
