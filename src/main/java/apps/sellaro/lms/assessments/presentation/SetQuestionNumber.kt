package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState

/**
 * Observer for a subject's stored question number; each emission replaces questionNumber.
 */
class SetQuestionNumber(val questionNumber: MutableState<Int>) : Function1<Int?, Unit> {
    // falls back to the first question when no number is stored
    override fun invoke(number: Int?) {
        questionNumber.value = number ?: 1
    }

}
