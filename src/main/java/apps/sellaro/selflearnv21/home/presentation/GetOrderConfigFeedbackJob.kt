/*
 * Passes the GetOrderConfigFeedback event to the view model's onEvent, suspending until it
 * returns.
 */
package apps.sellaro.selflearnv21.home.presentation

suspend fun getOrderConfigFeedbackJob(viewModel: HomeViewModel) {
    viewModel.onEvent(
        HomeEvents.GetOrderConfigFeedback
    )
}
