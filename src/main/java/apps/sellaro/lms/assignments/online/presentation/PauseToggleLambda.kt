/*
 * Turns a Boolean callback into a launched coroutine that runs PauseToggleSuspend with that value,
 * which sets the question flag rather than the pause flag it shares with the caller.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ExperimentalMaterialApi
@OptIn(ExperimentalMaterialApi::class)
internal class PauseToggleLambda(
    private val scope: CoroutineScope,
    private val scaffoldState: BackdropScaffoldState,
    private val pauseClicked: MutableState<Boolean>,
    private val questionClicked: MutableState<Boolean>,
    private val examView: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // Conceal and reveal suspend, so each call runs the work in its own job.
        scope.launch {
            PauseToggleSuspend(
                value,
                scaffoldState,
                pauseClicked,
                questionClicked,
                examView
            ).execute()
        }
    }
}
