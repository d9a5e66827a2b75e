/*
 * Sets the shared selected-subject id to the given value, replacing any earlier choice.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState

class SubjectIdSetter(
    private val subId: MutableState<Int>
) {
    operator fun invoke(subject: Int) {
        subId.value = subject
    }
}
