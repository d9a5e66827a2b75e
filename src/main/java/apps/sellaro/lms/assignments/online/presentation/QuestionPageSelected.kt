/*
 * Serves as an (Int) -> Unit page-selection callback: each call launches a coroutine that stores
 * the chosen index in pagePostionState and the question at that index in questionsTestPaperState.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.runtime.MutableState

import apps.sellaro.lms.ui.screens.QuestionListDetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class QuestionPageSelected(
    private val scope: CoroutineScope,
    private val pagePostionState: MutableState<Int>,
    private val questionsListState: MutableState<List<QuestionListDetails>?>,
    private val questionsTestPaperState: MutableState<QuestionListDetails?>,
) : Function1<Int, kotlin.Unit> {
    override fun invoke(page: Int) {
        scope.launch {
            // The update runs only while the stored position is below the list size; the list must
            // be non-null or the !! throws.
            if (pagePostionState.value < questionsListState.value!!.size) {
                pagePostionState.value = page
                questionsTestPaperState.value = questionsListState.value?.get(page)!!
            }
        }
    }
}
