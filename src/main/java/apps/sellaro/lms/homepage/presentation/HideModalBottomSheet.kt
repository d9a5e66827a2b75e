/*
 * Suspends until the given modal bottom sheet finishes its hide animation.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.material.ModalBottomSheetState

suspend fun hideModalBottomSheet(state: ModalBottomSheetState) = state.hide()
