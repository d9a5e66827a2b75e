/*
 * Returns a new state holding 0 on every call, so each caller gets its own independent integer
 * state.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object QuestionAssessmensListItemPreviewSelSecIndexInit : Function0<MutableState<Int>> {
    override fun invoke(): MutableState<Int> {
        return mutableStateOf(0)
    }
}
