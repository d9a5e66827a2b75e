/*
 * Closes the given bottom drawer when invoked; callers must run it inside a coroutine because
 * close suspends.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import androidx.compose.material.BottomDrawerState

internal class CloseBottomDrawerEffect(
        private val bottomDrawerState: BottomDrawerState
) {
    suspend operator fun invoke() = bottomDrawerState.close()
}
