package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.BackdropScaffoldState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Clears the question selection, stores the pause state and switches the exam view:
 * the back layer is concealed while the exam is shown and revealed while paused.
 */
internal class ConcealOrRevealSheet(
  private val paused: Boolean,
  private val scaffoldState: BackdropScaffoldState,
  private val questionClicked: MutableState<Boolean>,
  private val pauseClicked: MutableState<Boolean>,
  private val examView: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope): Unit {
    // Same as setting questionClicked to false; a false value is left as is.
    if (questionClicked.value) questionClicked.value = !questionClicked.value
    pauseClicked.value = paused
    examView.value = !paused

    // The state writes above happen before this suspending animation, so the paused flags change
    // even if the animation is cancelled.
    if (examView.value) scaffoldState.conceal() else scaffoldState.reveal()
  }
}
