/*
 * Opens a Material drawer and suspends until it is open, so it must be called from a coroutine.
 */
package apps.sellaro.selflearnv21.navigation

import androidx.compose.material.DrawerState

private suspend fun openNavDrawer(drawerState: DrawerState) {
    drawerState.open()
}
