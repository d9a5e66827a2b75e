/*
 * Suspends until the given bottom drawer has animated to its closed state.
 */
package apps.sellaro.lms.auth.presentation.onboarding

import androidx.compose.material.BottomDrawerState

private suspend fun closeDrawer(drawerState: BottomDrawerState) {
    drawerState.close()
}
