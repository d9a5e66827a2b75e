/*
 * Supplies a Compose state holder for a Boolean flag that starts out true.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object ExamViewStateInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
