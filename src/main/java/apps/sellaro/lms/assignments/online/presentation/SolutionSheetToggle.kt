package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The solution sheet's arrow: opens the sheet while it is collapsed, else collapses it.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class SolutionSheetToggle(
    private val scope: CoroutineScope,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            val sheetState = bottomSheetScaffoldState.bottomSheetState
            if (sheetState.isCollapsed) sheetState.expand() else sheetState.collapse()
        }
    }
}
