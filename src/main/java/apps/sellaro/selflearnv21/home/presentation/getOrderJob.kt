/*
 * Passes the GetOrder event to the view model's onEvent, suspending until it returns.
 */
package apps.sellaro.selflearnv21.home.presentation

suspend fun getOrderJob(viewModel: HomeViewModel) {
    viewModel.onEvent(
        HomeEvents.GetOrder
    )
}
