/*
 * Opens the given bottom drawer when invoked; as a suspend call it must run inside a coroutine.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import androidx.compose.material.BottomDrawerState

private class OpenBottomDrawerEffect(
    private val bottomDrawerState : BottomDrawerState
) {
    suspend operator fun invoke() {
        bottomDrawerState.open()
    }
}
