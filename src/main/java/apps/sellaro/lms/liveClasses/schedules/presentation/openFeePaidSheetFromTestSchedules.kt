/*
 * Shows the fee-paid sheet through the given opener, exactly as
 * openFeePaidSheetFromTestScheduleEvent does.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import apps.sellaro.lms.ui.screens.BottomSheetScreen

suspend fun openFeePaidSheetFromTestSchedules(openSheet: (BottomSheetScreen) -> Unit) {

    openSheet(
        BottomSheetScreen.FeePaidScreen
    )
}
