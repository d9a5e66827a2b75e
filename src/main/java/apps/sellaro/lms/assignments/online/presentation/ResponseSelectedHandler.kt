/*
 * Handles a tick or untick of a multiple-choice option. It rebuilds the comma-separated answer of
 * the current question and stores it in both the shown question and the question list. It then
 * sends the answer to the view model in a coroutine and recomputes the share of answered
 * questions. The local states are updated before the coroutine is launched, so the screen shows
 * the new answer without waiting for the view model.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.runtime.MutableState

import apps.sellaro.lms.ui.screens.OnlineAssignmentViewmodel
import apps.sellaro.lms.ui.screens.QuestionData
import apps.sellaro.lms.ui.screens.QuestionListDetails

import java.text.DecimalFormat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ResponseSelectedHandler(
    private val scope: CoroutineScope,
    private val df: DecimalFormat,
    private val questionsTestPaper: MutableState<QuestionData?>,
    private val questionsList: MutableState<List<QuestionListDetails>?>,
    private val pagePosition: MutableState<Int>,
    private val onlineAssignmentViewmodel: OnlineAssignmentViewmodel,
    private val progress: MutableState<Float>,
) : (Boolean, Int, String) -> Unit {

    override fun invoke(isMcqChecked: Boolean, index: Int, respons: String) {
        // Remove any leading or trailing spaces from the input string
        val responseList =
            if (questionsTestPaper.value?.response != null && questionsTestPaper.value?.response != ""
            ) {
                // A stored answer such as "1, 3" splits into ["1", "3"] after trimming; a null or
                // empty answer starts a fresh list.
                questionsTestPaper.value?.response?.split(",")
                    ?.map { it.trim() }?.toMutableList()
            } else mutableListOf()

        val response = if (isMcqChecked) {
            // Add the new value to the list and sort it in ascending order
            responseList?.add(index.toString().trim())
            // add does not check for an existing entry, and sorted() compares text, so ["2", "10"]
            // joins as "10, 2"; joinToString separates with ", ", which the split and trim above
            // undo on the next call.
            responseList?.sorted()?.joinToString()
        } else {
            // Remove the deselected value from the list
            responseList?.remove(index.toString().trim())

            // If any values are left, sort them in ascending order and join them with commas
            if (responseList?.isNotEmpty() == true) {
                responseList.sorted()
                    .joinToString()
            } else {
                null
            }
        }

        questionsTestPaper.value = questionsTestPaper.value?.copy(response = response)
        val currentQuestions = questionsList.value!!
        currentQuestions[pagePosition.value].questionData?.response = response
        // Any tick or untick resets isSubmitted on the list entry to false.
        currentQuestions[pagePosition.value].questionData?.isSubmitted = false

        questionsList.value = currentQuestions

        scope.launch(
            block = SubmitMcqResponse(
                onlineAssignmentViewmodel,
                isMcqChecked,
                response,
                index,
                pagePosition
            )
        )

        val attemptedQuestionsNumber = questionsList.value!!.count {
            // An answer counts as attempted unless it is null, empty or the literal text "null".
            it.questionData?.response != null && it.questionData?.response != "" && it.questionData?.response != "null"          }

        val totalQuestionsNumber = questionsList.value!!.size

        // For example, 3 attempted out of 8 gives 0.375, which is rounded by df's pattern and then
        // parsed back into a Float.
        progress.value = df.format(attemptedQuestionsNumber.toFloat() / totalQuestionsNumber).toFloat()
    }
}
