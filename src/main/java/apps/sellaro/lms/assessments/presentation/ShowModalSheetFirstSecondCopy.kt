/*
 * A function object used as a suspending CoroutineScope block. It suspends until show() on the
 * held modal bottom sheet state returns.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/** Shows the modal bottom sheet. */
internal class ShowModalSheetFirst(private val modalBottomSheetState: ModalBottomSheetState) :
  suspend CoroutineScope.() -> Unit {
  override suspend fun invoke(scope: CoroutineScope): Unit {
    modalBottomSheetState.show()
  }
}
