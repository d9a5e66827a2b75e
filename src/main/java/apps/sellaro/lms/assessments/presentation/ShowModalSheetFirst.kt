/*
 * Opens the held modal bottom sheet by suspending on show() until the sheet has opened. The scope
 * argument is not used.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class ShowModalSheetFirst(
    private val modalBottomSheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        modalBottomSheetState.show()
    }
}
