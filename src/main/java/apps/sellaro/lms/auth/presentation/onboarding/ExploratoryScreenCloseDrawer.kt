/*
 * Closes a bottom drawer, suspending until its close animation finishes.
 */
package apps.sellaro.lms.auth.presentation.onboarding

import androidx.compose.material.BottomDrawerState

private suspend fun closeDrawer(drawerState: BottomDrawerState){
    drawerState.close()
}
