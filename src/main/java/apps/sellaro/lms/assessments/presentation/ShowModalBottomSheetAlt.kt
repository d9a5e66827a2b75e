/*
 * Shows the same sheet, which the handler uses for unmet compulsory questions.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ModalBottomSheetState

internal suspend fun ShowModalBottomSheetAlt(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.show()
}
