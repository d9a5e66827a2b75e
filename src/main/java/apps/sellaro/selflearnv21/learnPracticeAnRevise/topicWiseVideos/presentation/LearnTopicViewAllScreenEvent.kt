/*
 * Parameterless events a view-all screen sends to request practice topics or progress.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation

sealed class LearnTopicViewAllScreenEvent {
    object GetPracticeTopicsEvent:LearnTopicViewAllScreenEvent()
    object GetPracticeProgressEvent:LearnTopicViewAllScreenEvent()
}
