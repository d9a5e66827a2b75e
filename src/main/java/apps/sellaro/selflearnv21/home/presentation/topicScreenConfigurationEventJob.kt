/*
 * Passes the TopicScreenConfigurationEvent to the view model's onEvent, suspending until it
 * returns.
 */
package apps.sellaro.selflearnv21.home.presentation

internal suspend fun topicScreenConfigurationEventJob(viewModel: HomeViewModel) {
    viewModel.onEvent(
        HomeEvents.TopicScreenConfigurationEvent
    )
}
