/*
 * Forwards a GetTopicSummaryProgress event to the given LearnAndPractiseViewModel's onEvent
 * handler.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation

suspend fun waitForTopicSummaryProgress(
    model: LearnAndPractiseViewModel
) {
    model.onEvent(ChapterWiseTopicEvents.GetTopicSummaryProgress)
}
