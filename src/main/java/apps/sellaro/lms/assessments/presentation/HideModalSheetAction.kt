/*
 * Callback that hides a modal bottom sheet by launching hide() on the given scope.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideModalSheetAction @OptIn(ExperimentalMaterialApi::class) constructor(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState
) : () -> Unit {
    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke() = coroutineScope.launch {
        modalBottomSheetState.hide()
    }.run { }
}
