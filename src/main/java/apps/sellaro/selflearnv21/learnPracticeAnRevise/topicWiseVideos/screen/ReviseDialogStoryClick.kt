/*
 * Click handler for one story: it sends a GetStory event carrying the story's id and the context
 * to the supplied event callback.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import android.content.Context
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model.Data
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicEvents

class ReviseDialogStoryClick(
    private val onEvent: (ChapterWiseTopicEvents) -> Unit,
    private val data: Data,
    private val context: Context
) {
    operator fun invoke() {
        // A null storyId is still sent, as 0, rather than skipped.
        onEvent(
            ChapterWiseTopicEvents.GetStory(
                data.storyId ?: 0,
                context
            )
        )
    }
}
