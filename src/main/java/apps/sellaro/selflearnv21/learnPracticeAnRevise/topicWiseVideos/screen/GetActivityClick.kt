/*
 * Builds a click handler that, when invoked, sends a GetActivity event carrying the stored chapter
 * id and chapter name, the story's id and the context.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import android.content.Context

import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model.Data
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicEvents
import apps.sellaro.selflearnv21.utils.SLSharedPreference

import kotlin.text.toIntOrNull

class GetActivityClick(
    private val onEvent: (ChapterWiseTopicEvents) -> Unit,
    private val data: Data,
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        // A missing story id, or a stored chapter id that doesn't parse as an Int (such as "12a"),
        // is sent as 0 rather than failing.
        onEvent(
            ChapterWiseTopicEvents.GetActivity(
                SLSharedPreference.slChapterId.toIntOrNull()?:0,
                data.storyId ?: 0,
                context,
                SLSharedPreference.slChapterName
            )
        )

    }

}
