/*
 * Each call creates a new Compose boolean state that starts at true, so no two callers share a
 * holder.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ExamViewState:()-> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(true)
    }

}
