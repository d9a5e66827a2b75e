/*
 * Suspends while the given drawer state opens the drawer, so it must run in a coroutine.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.DrawerState

private suspend fun openDrawerState(drawerState: DrawerState) {
    drawerState.open()
}
