package apps.sellaro.lms.ui.screens

import apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel

class HomeScreenBottomSheetTimerSec2(
    private val countTimeViewModel: CountTimeViewModel
) : (CountTimeViewModel.Companion.TimeOperator) -> Unit {

    /**
     * Same binding as HomeScreenBottomSheetTimerSec: unit SEC, operator p1 passed through
     * unchanged.
     */
    override fun invoke(p1: CountTimeViewModel.Companion.TimeOperator) {
        countTimeViewModel.modifyTime(
            CountTimeViewModel.Companion.TimeUnit.SEC, p1
        )
    }
}
