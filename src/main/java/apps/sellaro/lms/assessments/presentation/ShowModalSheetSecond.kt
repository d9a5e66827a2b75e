/*
 * Opens the held modal bottom sheet by suspending on show() until it is open, the same as
 * ShowModalSheetFirst, and ignores the scope.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class ShowModalSheetSecond(
    private val modalBottomSheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        modalBottomSheetState.show()
    }
}
