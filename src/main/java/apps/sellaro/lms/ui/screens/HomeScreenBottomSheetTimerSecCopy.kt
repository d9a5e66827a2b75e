/*
 * Wraps a CountTimeViewModel as a one-argument function, so a timer control can adjust the seconds
 * component by supplying only the operator to apply.
 */
package apps.sellaro.lms.ui.screens

import apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel

class HomeScreenBottomSheetTimerSecCopy(
    private val countTimeViewModel: CountTimeViewModel
) : (CountTimeViewModel.Companion.TimeOperator) -> Unit {

    /**
     * Same binding as HomeScreenBottomSheetTimerSec: unit SEC, timeOperator passed through
     * unchanged.
     */
    override fun invoke(timeOperator: CountTimeViewModel.Companion.TimeOperator) {
        countTimeViewModel.modifyTime(
            CountTimeViewModel.Companion.TimeUnit.SEC, timeOperator
        )
    }
}
