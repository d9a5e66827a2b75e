package apps.infinitylearn.lms.homepage.presentation

import androidx.navigation.NavHostController

import apps.infinitylearn.lms.assignments.offline.presentation.AssignmentsViewModel
import apps.infinitylearn.lms.core.util.Screen
import apps.infinitylearn.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.infinitylearn.lms.ui.screens.BottomSheetScreen
import apps.infinitylearn.lms.utils.MetaSharedPreference

private class OpenProfileOrFeeSheet(
    private val scheduleViewModel: ScheduleViewModel,
    private val navController: NavHostController,
    private val assignmentsViewModel: AssignmentsViewModel,
    private val openSheet: (BottomSheetScreen) -> Unit
) : () -> Unit {
    /**
     * Profile opens if the fee is paid, or if it is unpaid but action type "13" is allowed;
     * otherwise the fee sheet opens.
     */
    override fun invoke() {
        if (scheduleViewModel.feePaid) {
            navController.navigate(Screen.Profile.route)
        } else {
            // The allowed-actions lookup runs only when the fee is unpaid.
            if (MetaSharedPreference
                    .getAllowedActionsByType("13", assignmentsViewModel.userDto)
            ) {
                navController.navigate(Screen.Profile.route)
            } else {
                openSheet(BottomSheetScreen.FeePaidScreen)
            }
        }
    }
}
