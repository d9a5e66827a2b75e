/*
 * Lazy-list item wrapper that renders the learn tab header from the given topic data and
 * callbacks.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen.learn

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicVideoData

internal class LeaveTabVideoListItem(
    private val isDocumentsAvailable: () -> Boolean,
    private val topicWiseVideo: TopicVideoData?,
    private val documentNavigation: () -> Unit
) {


    @Composable
    operator fun LazyItemScope.invoke() {
        // A null anywhere along the header path falls back to an empty duration string.
        LearnTabHeader(isDocumentsAvailable, topicWiseVideo?.topicVideoHeader?.curriculumTopicsDurationText?:"", documentNavigation)
    }
}
