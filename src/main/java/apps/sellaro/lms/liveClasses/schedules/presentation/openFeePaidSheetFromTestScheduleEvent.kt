/*
 * Asks the caller's sheet opener to show the fee-paid screen; the body calls openSheet once and
 * never suspends.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import apps.sellaro.lms.ui.screens.BottomSheetScreen

suspend fun openFeePaidSheetFromTestScheduleEvent(
    openSheet: (BottomSheetScreen) -> Unit
) {

    openSheet(
        BottomSheetScreen.FeePaidScreen
    )
}
