/*
 * Moves the quiz forward one question when the current position is not the last index of
 * questionsList. It increments pagePosition, shows that entry's questionData after flagging it as
 * visited, and restarts startTime.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.runtime.MutableState
import apps.sellaro.lms.ui.screens.QuestionData
import apps.sellaro.lms.ui.screens.QuestionListDetails

class AdvancePageCoroutine(
    private val pagePosition: MutableState<Int>,
    private val questionsList: MutableState<List<QuestionListDetails>?>,
    private val questionsTestPaper: MutableState<QuestionData?>,
    private val startTime: MutableState<Long>,
) {
    suspend fun run() {
        // Requires questionsList to be non-null; with 5 questions, positions 0 to 3 advance and
        // position 4 is left unchanged.
        if (pagePosition.value < questionsList.value!!.size - 1) {
            pagePosition.value += 1
            // The visited flag is set on the list's own questionData object, so the list entry
            // sees it too; a missing questionData makes the shown question null.
            questionsTestPaper.value = questionsList.value?.get(pagePosition.value)?.questionData?.let {
                val element = it
                element.isVisited = true
                element
            }
            // start timing the newly shown question, in epoch seconds
            startTime.value = System.currentTimeMillis() / 1000
        }
    }
}
