package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Leaves the pause panel: clears the pause flag, shows the question view again and conceals the
 * backdrop.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class OnlineAssignmentPauseAction(
    private val coroutineScope: CoroutineScope,
    private val pause: MutableState<Boolean>,
    private val examView: MutableState<Boolean>,
    private val scaffoldState: BackdropScaffoldState
) : () -> Unit {
    override fun invoke() {
        pause.value = false
        examView.value = true
        coroutineScope.launch { scaffoldState.conceal() }
    }
}
