/*
 * Turns a banner call-to-action string into an action by exact match: it either calls one of the
 * caller's callbacks, navigates the NavController to a route, or opens the fee-paid bottom sheet.
 * A string that matches no branch does nothing.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.navigation.NavController
import apps.sellaro.lms.assignments.offline.presentation.AssignmentsViewModel
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.utils.MetaSharedPreference

// Handles navigation for a call-to-action link from the dynamic banner.
internal fun navigateToCtaLink(
    navController: NavController,
    ctaLink: String,
    onTest: () -> Unit,
    onSchedule: () -> Unit,
    onPaid: () -> Unit,
    viewModel : AssignmentsViewModel,
    openFeePaidSheet :(BottomSheetScreen) -> Unit,
    scheduleViewModel: ScheduleViewModel,
) {
    // Matching is case-sensitive, so several labels share one branch; for example, "LIVE CLASS"
    // and "SCHEDULE-PAGE" both call onSchedule.
    when (ctaLink) {
        "TEST" -> {
            onTest()
        }

        "SCHEDULE-PAGE" -> {
            onSchedule()
        }

        "LIVE CLASS" -> {
            onSchedule()
        }

        "PENDING-HOMEWORKS" -> {
            navController.navigate("/homeWorkScreen")
        }

        "SELF-LEARN", "SELF LEARN", "SELF_LEARN",  "SELF-LEARN-HOMEPAGE" -> {
            // onPaid runs when the schedule view model reports paid, or when the allowed-actions
            // check of type "1" passes for the user. The fee-paid sheet opens only when both
            // checks fail.
            if (scheduleViewModel.isPaid())
                onPaid.invoke()
            else if(!MetaSharedPreference.getAllowedActionsByType("1", viewModel.userDto)){
                openFeePaidSheet.invoke(BottomSheetScreen.FeePaidScreen)
            }else{
                onPaid.invoke()
            }
        }

        "REFER-EARN" -> {
            navController.navigate("/ReferAndEarn")
        }

        "CUMULATIVE-REPORTS" -> {
            navController.navigate(Screen.AcademicReport.passParams(false))
        }

        "PYP-TESTS-SCREEN" -> {
            navController.navigate(Screen.PreviousPaper.passParams(false))
        }

        "MOCK-TESTS-SCREEN" -> {
            navController.navigate(Screen.MockTestPapers.passParams(false))
        }

        "CYOT-HOME-SCREEN" -> {
            // A null admNo is passed on as an empty string.
            navController.navigate(Screen.CyotHomepageScreen.passStudentTestId(scheduleViewModel.admNo?:""))
        }

        "SCHEDULE-TIME-BOUND-TEST" -> {
            onTest()
        }
    }
}
