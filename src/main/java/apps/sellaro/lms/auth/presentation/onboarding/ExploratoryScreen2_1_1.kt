/*
 * Opens the supplied bottom drawer, suspending while BottomDrawerState.open runs.
 */
package apps.sellaro.lms.auth.presentation.onboarding

import androidx.compose.material.BottomDrawerState

internal class ExploratoryScreen2_1_1(
    private val drawerState: BottomDrawerState
) {
    suspend operator fun invoke() {
        drawerState.open()
    }

}
