/*
 * Wraps the view model's OnMarkMcqType event as a suspend block that ResponseSelectedHandler hands
 * to scope.launch. The page position is read from its state when the block runs, not when the
 * block is created.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.runtime.MutableState

import apps.sellaro.lms.ui.screens.OnlineAssignmentViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssignmetEvents

import kotlinx.coroutines.CoroutineScope

internal class SubmitMcqResponse(
    private val onlineAssignmentViewmodel: OnlineAssignmentViewmodel,
    private val isMcqChecked: Boolean,
    private val responsee: String?,
    private val index: Int,
    private val pagePosition: MutableState<Int>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        onlineAssignmentViewmodel.onEvent(
            OnlineAssignmetEvents.OnMarkMcqType(
                pagePosition.value,
                isMcqChecked,
                responsee, index
            )
        )
    }
}
