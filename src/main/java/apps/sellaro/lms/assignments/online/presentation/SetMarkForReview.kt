/*
 * Sets the mark-for-review flag on the question now on screen, both in the single-question state
 * and in the list entry at pagePosition. The list must be non-null and pagePosition must be a
 * valid index, or the call throws.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.runtime.MutableState
import apps.sellaro.lms.ui.screens.QuestionData
import apps.sellaro.lms.ui.screens.QuestionListDetails

class SetMarkForReview(
    private val markForReview: Boolean,
    private val questionsTestPaper: MutableState<QuestionData?>,
    private val questionsList: MutableState<List<QuestionListDetails>?>,
    private val pagePosition: MutableState<Int>,
) {
    suspend operator fun invoke() {
        questionsTestPaper.value = questionsTestPaper.value?.copy(markForReview = markForReview)
        // The current question is updated in place and the same list is stored back
        val list = questionsList.value!!
        list[pagePosition.value].questionData?.markForReview = markForReview
        questionsList.value = list
    }
}
