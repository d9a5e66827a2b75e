/*
 * Holds a bottom sheet state and opens that sheet; show suspends, so it must run inside a
 * coroutine.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import androidx.compose.material.ModalBottomSheetState

internal data class SolutionHeadBodyShowSheet(val modalBottomSheetState: ModalBottomSheetState) {

    suspend fun show() {
        this.modalBottomSheetState.show()
    }
}
