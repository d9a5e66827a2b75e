/*
 * Shows one question of the test paper on the question-wise analysis screen and hands the item
 * view a callback for moving to another question. The caller owns three shared states: the
 * question list, the current question and the page position. The callback rewrites the position
 * and the current question together, so they stay in step.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun CyotTestQuestionWiseAnalysisBodyContent(
    paddingValues: PaddingValues,
    onlineAssessmentsViewmodel: CYOTOnlineAssessmentsViewmodel,
    pagePostion: MutableState<Int>,
    questionsTestPaper: MutableState<QuestionDataEntity?>,
    questionsList: MutableState<List<QuestionDataEntity>?>,
    scope: CoroutineScope,
) {
    // Both the current question and the list must already be loaded, because `!!` throws while
    // either state still holds null.
    CyotQuestionItemView(
        questionsTestPaper.value!!,
        pagePostion.value,
        questionsList.value!!.size,
        { whichQuestion: Int ->
            scope.launch {
                if (pagePostion.value < questionsList.value!!.size) {
                    // The index is written before the question, and both come from the same
                    // `whichQuestion`, so the page number and the shown question match.
                    pagePostion.value = whichQuestion
                    questionsTestPaper.value = questionsList.value?.get(whichQuestion)!!
                }
            }
            // The trailing `Unit` makes the lambda return `Unit` rather than the `Job` from
            // `launch`.
            Unit
        },
        onlineAssessmentsViewmodel,
    )
}
