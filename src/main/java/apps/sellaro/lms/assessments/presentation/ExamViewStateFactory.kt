/*
 * Each call returns a new mutable flag starting at true, for use as a state initializer.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ExamViewStateFactory : Function0<MutableState<Boolean>> {
  override fun invoke(): MutableState<Boolean> {
    return mutableStateOf(true)
  }
}
