/*
 * Hides the given modal bottom sheet, suspending until the hide completes.
 */
package apps.sellaro.lms.auth.presentation.login

import androidx.compose.material.ModalBottomSheetState

suspend fun hideModalSheet(modalBottomSheetState: ModalBottomSheetState) = modalBottomSheetState.hide()
