/*
 * Callback that sets the feedback sheet flag to the given visibility and sets the report sheet
 * flag to true whatever value is passed.
 */
package apps.sellaro.selflearnv21.exercise.exerciseAttempt.screen

import androidx.compose.runtime.MutableState

private class FeedbackSheetToggle(
    private val isFeedbackBottomSheetOpens: MutableState<Boolean>,
    private val isReportBottomSheetOpens: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        isFeedbackBottomSheetOpens.value = visible
        isReportBottomSheetOpens.value = true
    }
}
