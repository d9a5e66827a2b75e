package apps.sellaro.lms.ui.screens

import apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel

class HomeScreenBottomSheetTimerSec(
    private val countTimeViewModel: CountTimeViewModel
) : (CountTimeViewModel.Companion.TimeOperator) -> Unit {

    /**
     * Binds the unit to SEC; the timeOperator is passed through unchanged.
     */
    override fun invoke(timeOperator: CountTimeViewModel.Companion.TimeOperator) {
        countTimeViewModel.modifyTime(
            CountTimeViewModel.Companion.TimeUnit.SEC, timeOperator
        )
    }
}
