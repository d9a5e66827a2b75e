/*
 * Opens the drawer as a suspending call, so callers need a coroutine.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import androidx.compose.material.BottomDrawerState

internal suspend fun BottomDrawerState.openOngoingTestDrawer() {
    open()
}
