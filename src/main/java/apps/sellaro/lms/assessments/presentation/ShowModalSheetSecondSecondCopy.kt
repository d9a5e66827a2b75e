/*
 * A suspending CoroutineScope function object holding one modal bottom sheet state. Invoking it
 * awaits that state's show() call.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/** Shows the modal bottom sheet. */
internal class ShowModalSheetSecond(private val modalBottomSheetState: ModalBottomSheetState) :
  suspend CoroutineScope.() -> Unit {
  override suspend fun invoke(scope: CoroutineScope): Unit {
    modalBottomSheetState.show()
  }
}
