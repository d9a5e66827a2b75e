/*
 * Suspends until the given drawer has finished closing, so it must be called from a coroutine.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.DrawerState

suspend fun closeDrawer(drawerState: DrawerState) {
    drawerState.close()
}
