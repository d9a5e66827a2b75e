/*
 * Wraps a starting subject id in a new state. A seed of 0 leaves the default-to-first-subject step
 * in the animated content active.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class QuestionAssessmensListItemPreviewSubIdInit(
    private val subId: Int,
) : Function0<MutableState<Int>> {
    override fun invoke(): MutableState<Int> {
        return mutableStateOf(subId)
    }
}
