/*
 * Extension that opens a ModalBottomSheetState; it suspends until show() returns, so it must be
 * called from a coroutine.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun ModalBottomSheetState.showSolutionSheet() = show()
