/*
 * Toggles whether assessment questions show as a list, logging the click with the app name before
 * the state changes.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context

import androidx.compose.runtime.MutableState

import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.assessments.util.AssessmentLoggingUtils
import apps.sellaro.lms.utils.Util

class ToggleQuestionsLayoutAction(
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    private val context: Context,
    private val questionsDisplayAsListState: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        val newDisplayAsListState = !questionsDisplayAsListState.value
        AssessmentLoggingUtils.questionLayoutIconClick(
            newDisplayAsListState,
            onlineAssessmentsViewmodel,
            Util.getAppName(context)
        )
        // The state is still unchanged here, so this matches the logged value: false logs true,
        // then stores true.
        val newValue = !questionsDisplayAsListState.value
        questionsDisplayAsListState.value = newValue
    }
}
