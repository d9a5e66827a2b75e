/*
 * Sets the pause flag to the given value after clearing any open question flag, makes the
 * exam-view flag its opposite, and moves the backdrop to match.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState

@ExperimentalMaterialApi
@OptIn(ExperimentalMaterialApi::class)
internal class ExamViewToggleSuspend(
    private val value: Boolean,
    private val scaffoldState: BackdropScaffoldState,
    private val questionClicked: MutableState<Boolean>,
    private val pauseClicked: MutableState<Boolean>,
    private val examView: MutableState<Boolean>
) {
    suspend fun execute() {
        // An open question panel is closed before the pause state is applied
        if (questionClicked.value) questionClicked.value =
            !questionClicked.value
        pauseClicked.value = value
        // For example, value true gives examView false, so the backdrop is revealed, while false
        // conceals it.
        examView.value = !pauseClicked.value
        if (examView.value) scaffoldState.conceal() else scaffoldState.reveal()
    }
}
