/*
 * Works as a plain callback that launches a coroutine in the given scope to run QuestionPageChange
 * for the stored index, and it returns without waiting for that coroutine.
 */
package apps.sellaro.lms.assignments.online.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class QuestionPageChangeLauncher(
    private val scope: CoroutineScope,
    private val pageChangeList: (Int) -> Unit,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            QuestionPageChange(pageChangeList, index).invoke()
        }
    }
}
