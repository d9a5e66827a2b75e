package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Hides the modal bottom sheet in a new coroutine. */
internal class HideSheetAction(
  private val coroutineScope: CoroutineScope,
  private val modalBottomSheetState: ModalBottomSheetState
) : Function0<Unit> {
  override fun invoke(): Unit {
    // hide() suspends, so invoke returns before the sheet has finished hiding.
    coroutineScope.launch { modalBottomSheetState.hide() }
  }
}
