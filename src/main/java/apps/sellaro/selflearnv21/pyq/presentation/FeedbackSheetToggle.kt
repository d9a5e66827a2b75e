/*
 * Writes the requested open flag into the shared feedback-sheet MutableState, so Compose readers
 * of that state recompose.
 */
package apps.sellaro.selflearnv21.pyq.presentation

internal class FeedbackSheetToggle(
    private val isFeedbackBottomSheetOpens: androidx.compose.runtime.MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(open: Boolean) {
        isFeedbackBottomSheetOpens.value = open
    }
}
