/*
 * Passes the GetFeedbackAssetTypeIds event to the view model's onEvent, suspending until it
 * returns.
 */
package apps.sellaro.selflearnv21.home.presentation

suspend fun getFeedbackAssetTypeIdsJob(viewModel: HomeViewModel) {
    viewModel.onEvent(
        HomeEvents.GetFeedbackAssetTypeIds
    )
}
