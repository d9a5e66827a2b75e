/*
 * Flags the current question as submitted in both places the screen reads it. The displayed
 * question is replaced by a copy with isSubmitted set, and the list entry at pagePosition is
 * mutated in place.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.runtime.MutableState
import apps.sellaro.lms.ui.screens.QuestionData
import apps.sellaro.lms.ui.screens.QuestionListDetails

class MarkQuestionSubmittedCoroutine(
    private val questionsTestPaper: MutableState<QuestionData?>,
    private val questionsList: MutableState<List<QuestionListDetails>?>,
    private val pagePosition: MutableState<Int>,
) {
    suspend fun run() {
        questionsTestPaper.value = questionsTestPaper.value?.copy(isSubmitted = true)
        val list = questionsList.value
        // Requires questionsList to be non-null and pagePosition to be within its bounds.
        list!![pagePosition.value].questionData?.isSubmitted = true
        questionsList.value = list
    }

}
