/*
 * Decides where a profile tap leads and returns no value. It goes to the profile route when the
 * schedule view model reports the fee as paid. Otherwise it goes there only if the stored allowed
 * actions for the user permit type "13". In every other case it hands FeePaidScreen to the
 * caller's openSheet.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.navigation.NavHostController

import apps.sellaro.lms.assignments.offline.presentation.AssignmentsViewModel
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.utils.MetaSharedPreference

private class OpenProfileOrFeeSheet(
    private val scheduleViewModel: ScheduleViewModel,
    private val navController: NavHostController,
    private val assignmentsViewModel: AssignmentsViewModel,
    private val openSheet: (BottomSheetScreen) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (scheduleViewModel.feePaid) {
            navController.navigate(Screen.Profile.route)
        } else {
            // Checked only when the fee is unpaid; a true result still opens the profile.
            if (MetaSharedPreference
                    .getAllowedActionsByType("13", assignmentsViewModel.userDto)
            ) {
                navController.navigate(Screen.Profile.route)
            } else {
                // For example, feePaid false and a false permission check end here.
                openSheet(BottomSheetScreen.FeePaidScreen)
            }
        }
    }
}
