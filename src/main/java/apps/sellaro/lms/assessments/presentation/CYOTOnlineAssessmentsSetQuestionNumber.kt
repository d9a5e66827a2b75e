/*
 * Holds a function object that writes a question number into shared state, storing 1 when it
 * receives null.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1

private class CYOTOnlineAssessmentsSetQuestionNumber(
    private val questionNumber: MutableState<Int>
): Function1<Int?, Unit> {
    override fun invoke(value: Int?) {
        questionNumber.value = value ?: 1
    }
}
