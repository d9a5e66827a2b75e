/*
 * Writes whatever Boolean it receives into the feedback-sheet flag, so one callback both opens and
 * closes that sheet.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import androidx.compose.runtime.MutableState

internal class FeedbackSheetToggle(
    private val isFeedbackBottomSheetOpens: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        isFeedbackBottomSheetOpens.value = value
    }
}
