/*
 * Callback that sets the shared page position to a requested page from a launched coroutine.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.runtime.MutableState
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PagePositionHandler(
    private val scope: CoroutineScope,
    private val pagePosition: MutableState<Int>,
    private val questionsList: MutableState<List<QuestionDataEntity>>
) : (Int) -> Unit {
    override fun invoke(page: Int) {
        scope.launch {
            // Only move while the current position is still inside the question list
            if (pagePosition.value < questionsList.value.size)
                // Any page value is accepted here; the guard tests only the position before the
                // move.
                pagePosition.value = page
        }
    }

}
