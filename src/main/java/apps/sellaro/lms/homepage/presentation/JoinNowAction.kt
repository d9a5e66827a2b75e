/*
 * Handles a join-now click for one scheduled live class. Once no countdown is running, it hides
 * the bottom sheet in a coroutine, then either joins the class or opens the fee-paid sheet through
 * the supplied callback.
 */
package apps.sellaro.lms.homepage.presentation

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.utils.MetaSharedPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implemented as a no-argument function, so an instance can be passed wherever a click lambda is
 * expected.
 */
class JoinNowAction(
    private val scheduleViewModel: ScheduleViewModel,
    private val scope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val context: Context,
    private val selectedLiveClassScheduleData: ScheduleData,
    private val openSheet: (BottomSheetScreen) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Read when the click happens, before the coroutine starts; a missing key counts as
        // unpaid.
        val feePaid = scheduleViewModel.sharedPreferences.getBoolean("digital_fee_paid", false)
        // While the countdown is running, the click does nothing at all.
        if (!scheduleViewModel.isTimerRunning.value) {
            scope.launch {
                // hide() suspends until the sheet has closed, so joining or opening another sheet
                // starts only afterwards.
                modalBottomSheetState.hide()
                /**
                 * If the digital fee is paid, join the class.
                 * Otherwise join only when the user's allowed actions permit it,
                 * else open the fee paid sheet.
                 */
                if (feePaid) {
                    joinNowButtonClick(scheduleViewModel, context, selectedLiveClassScheduleData)
                } else {
                    // The permission check runs only when the fee flag is false.
                    if (MetaSharedPreference.getAllowedActionsByType(
                            "10",
                            scheduleViewModel.userDto
                        )
                    ) {
                        joinNowButtonClick(
                            scheduleViewModel,
                            context,
                            selectedLiveClassScheduleData
                        )
                    } else {
                        openSheet(BottomSheetScreen.FeePaidScreen)
                    }

                }

            }

        }
    }
}
