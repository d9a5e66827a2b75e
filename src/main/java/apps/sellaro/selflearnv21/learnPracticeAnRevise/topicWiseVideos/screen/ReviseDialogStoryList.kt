/*
 * Lays out the stories two per row in a lazy list. It numbers the stories from 1, splits them into
 * pairs, and registers one lazy item per pair, drawn by ReviseDialogItemRow.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.Brush
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model.Data
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicEvents

class ReviseDialogStoryList(
    private val storyListResponse: ArrayList<Data>,
    private val onEvent: (ChapterWiseTopicEvents) -> Unit,
    private val brush: Brush
) {
    operator fun invoke(lazyListScope: LazyListScope) {
        for ((index, i) in storyListResponse.withIndex()) {
            // Writes 1-based positions into the Data objects themselves, so the caller's list is
            // changed; the third story gets 3.
            i.index = index + 1
        }
        // Five stories give three rows, with the last row holding one story.
        val list = storyListResponse.chunked(2)
        val itemRow = ReviseDialogItemRow(
            list = list,
            onEvent = onEvent,
            brush = brush
        )
        // With a null key, rows are keyed by position, and every row reports a null content type.
        lazyListScope.items(
            count = list.size,
            key = null,
            contentType = ReviseDialogItemsContent(list)::invoke,
            itemContent = { index ->
                itemRow(this, index)
            }
        )
    }
}
