/*
 * Collapses a bottom sheet when called with no arguments; the collapse runs in a coroutine
 * launched in the given scope, so invoke returns before the sheet finishes moving.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.material.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BottomSheetCollapseLauncher(
    private val scope: CoroutineScope,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { bottomSheetScaffoldState.bottomSheetState.collapse() }
    }
}
