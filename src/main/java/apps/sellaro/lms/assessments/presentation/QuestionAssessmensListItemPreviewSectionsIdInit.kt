/*
 * Returns a new state holding 0 on every call, so separate callers never share one section id.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object QuestionAssessmensListItemPreviewSectionsIdInit : Function0<MutableState<Int>> {
    override fun invoke(): MutableState<Int> {
        return mutableStateOf(0)
    }
}
