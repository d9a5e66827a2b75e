/*
 * Sets the question flag to the given value after clearing any active pause flag, so this call
 * never leaves both flags true, and makes exam view the opposite of the question flag.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState

@ExperimentalMaterialApi
@OptIn(ExperimentalMaterialApi::class)
internal class PauseToggleSuspend(
    private val value: Boolean,
    private val scaffoldState: BackdropScaffoldState,
    private val pauseClicked: MutableState<Boolean>,
    private val questionClicked: MutableState<Boolean>,
    private val examView: MutableState<Boolean>
) {
    suspend fun execute() {
        // An active pause is cleared before the question panel state is applied
        if (pauseClicked.value) pauseClicked.value =
            !pauseClicked.value
        questionClicked.value = value
        examView.value = !questionClicked.value
        // A true question flag reveals the backdrop, and a false one conceals it.
        if (examView.value) scaffoldState.conceal() else scaffoldState.reveal()
    }
}
