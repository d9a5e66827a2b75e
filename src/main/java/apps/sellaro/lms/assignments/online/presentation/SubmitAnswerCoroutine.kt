/*
 * Marks the current question as submitted, as MarkQuestionSubmittedCoroutine does, then copies its
 * response into the temporary holders. Both list entries are mutated in place at pagePosition, so
 * this must run while pagePosition still points at the answered question.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.runtime.MutableState
import apps.sellaro.lms.ui.screens.QuestionData
import apps.sellaro.lms.ui.screens.QuestionListDetails
import kotlin.jvm.internal.Ref

class SubmitAnswerCoroutine(
    private val tempQuestion: Ref.ObjectRef<QuestionData?>,
    private val tempQuestionList: Ref.ObjectRef<List<QuestionListDetails>>,
    private val questionsTestPaper: MutableState<QuestionData?>,
    private val questionsList: MutableState<List<QuestionListDetails>?>,
    private val pagePosition: MutableState<Int>,
) {
    suspend fun run() {
        questionsTestPaper.value = questionsTestPaper.value?.copy(isSubmitted = true)
        val list = questionsList.value
        list!![pagePosition.value].questionData?.isSubmitted = true
        questionsList.value = list
        //save to temp recent
        tempQuestion.element = tempQuestion.element?.copy(response = questionsTestPaper.value?.response)
        var element = tempQuestionList.element
        // Reads the response from the displayed question just updated above; tempQuestionList must
        // have an entry at pagePosition.
        element[pagePosition.value].questionData?.response = questionsTestPaper.value?.response
        tempQuestionList.element = element
    }

}
