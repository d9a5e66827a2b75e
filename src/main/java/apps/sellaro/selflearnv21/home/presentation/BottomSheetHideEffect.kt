/*
 * Suspends until the given modal bottom sheet state finishes hiding, each time it is invoked.
 */
package apps.sellaro.selflearnv21.home.presentation

import androidx.compose.material.ModalBottomSheetState

class BottomSheetHideEffect (private val state: ModalBottomSheetState) {
    suspend operator fun invoke() {
        state.hide()
    }
}
