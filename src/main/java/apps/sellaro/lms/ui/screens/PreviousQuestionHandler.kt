/*
 * Callback that flips questionClicked and sets pagePosition one below its argument, inside a
 * launched coroutine.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PreviousQuestionHandler(
    private val scope: CoroutineScope,
    private val questionClicked: MutableState<Boolean>,
    private val pagePosition: MutableState<Int>
) : (Int) -> Unit {
    override fun invoke(int: Int) {
        scope.launch {
            questionClicked.value = !questionClicked.value
            // Example: 3 gives 2, and 0 gives -1, since nothing clamps it.
            pagePosition.value = int - 1
        }
    }
}
