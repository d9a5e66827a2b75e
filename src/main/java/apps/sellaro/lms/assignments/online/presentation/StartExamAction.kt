/*
 * Callable that resumes the exam: it clears the pause flag, shows the exam view, and hides the
 * backdrop in a launched coroutine without waiting for the animation.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.material.BackdropScaffoldState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StartExamAction(
    private val scope: CoroutineScope,
    private val pauseClicked: MutableState<Boolean>,
    private val examView: MutableState<Boolean>,
    private val scaffoldState: BackdropScaffoldState,
) : () -> Unit {
    override operator fun invoke() {
        pauseClicked.value = false
        examView.value = true
        scope.launch {
            scaffoldState.conceal()
        }
    }
}
