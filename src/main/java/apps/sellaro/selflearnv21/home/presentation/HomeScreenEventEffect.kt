package apps.sellaro.selflearnv21.home.presentation

import androidx.lifecycle.Lifecycle

class HomeScreenEventEffect (
    private val event: Lifecycle.Event,
    private val homeViewModel: HomeViewModel,
) {
    suspend operator fun invoke() {
        // Only ON_CREATE and ON_RESUME send events. ON_RESUME fires on every return to the
        // foreground, so OnResumeApiCall repeats each time. ON_CREATE also maps the user's exam
        // and grade to the CMS ids the self-learn requests send (and then loads the order again).
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                homeViewModel.onEvent(HomeEvents.GetOrderConfigFeedback)
                homeViewModel.onEvent(HomeEvents.UamToCmsEvent)
            }
            Lifecycle.Event.ON_RESUME -> homeViewModel.onEvent(HomeEvents.OnResumeApiCall)
            Lifecycle.Event.ON_START -> {
            }

            Lifecycle.Event.ON_PAUSE -> {}
            Lifecycle.Event.ON_STOP -> {}
            Lifecycle.Event.ON_DESTROY -> {}
            Lifecycle.Event.ON_ANY -> {}
        }
    }
}
