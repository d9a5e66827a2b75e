package apps.sellaro.lms.ui.screens

import androidx.compose.runtime.MutableState

/**
 * Example: a null argument with lastVisitedQuestion 5 sets pagePosition to 4.
 */
internal class PagePositionUpdater(
    private val lastVisitedQuestion: MutableState<Int>,
    private val pagePosition: MutableState<Int>,
) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        // Without an explicit page, fall back to the page before the last visited question
        pagePosition.value = integer ?: (lastVisitedQuestion.value - 1)
    }
}
