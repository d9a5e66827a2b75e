/*
 * Closes the given bottom drawer when invoked; it can only be called from suspend code or a
 * coroutine.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import androidx.compose.material.BottomDrawerState

internal class CloseBottomDrawerOnDialogEffect(
        private val bottomDrawerState: BottomDrawerState
) {
    suspend operator fun invoke() {
        bottomDrawerState.close()
    }
}
