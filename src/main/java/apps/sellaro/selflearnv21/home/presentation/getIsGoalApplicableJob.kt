/*
 * Builds a new GetIsGoalApplicable event on each call and passes it to the view model's onEvent.
 */
package apps.sellaro.selflearnv21.home.presentation

suspend fun getIsGoalApplicableJob(viewModel: HomeViewModel) {
    viewModel.onEvent(
        HomeEvents.GetIsGoalApplicable()
    )
}
