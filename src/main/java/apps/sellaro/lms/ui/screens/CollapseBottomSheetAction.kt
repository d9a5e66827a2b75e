/*
 * A no-argument callback that collapses the scaffold's bottom sheet; collapse is a suspend call,
 * so each invocation launches it in the given scope.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class CollapseBottomSheetAction(
  private val scope: CoroutineScope,
  private val bottomDrawerState: BottomSheetScaffoldState
) : () -> Unit {
  override fun invoke() {
    scope.launch {
      bottomDrawerState
        .bottomSheetState
        .collapse()
    }
  }

}
