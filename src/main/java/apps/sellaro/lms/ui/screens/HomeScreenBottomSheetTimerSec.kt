package apps.sellaro.lms.ui.screens

import apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel

class HomeScreenBottomSheetTimerSec(
    private val countTimeViewModel: CountTimeViewModel
) : (CountTimeViewModel.Companion.TimeOperator) -> Unit {

    /**
     * Binds the unit to SEC; the operator p1 is passed through unchanged.
     */
    override fun invoke(p1: CountTimeViewModel.Companion.TimeOperator) {
        countTimeViewModel.modifyTime(
            CountTimeViewModel.Companion.TimeUnit.SEC, p1
        )
    }
}
