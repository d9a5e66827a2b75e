/*
 * Draws one row of the revise dialog's story grid from a list already split into rows. Each story
 * becomes an equally weighted box filled with the shared brush. A tap builds a
 * ReviseDialogStoryClick from the event callback, the story and the context, and runs it at once.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model.Data
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicEvents
import apps.sellaro.selflearnv21.ui.theme.appFontFamily

/**
 * One row of the revise dialog: the stories of row [index] (up to two) side by side, each a
 * numbered button that opens its story.
 */
class ReviseDialogItemRow(
    private val list: List<List<Data>>,
    private val onEvent: (ChapterWiseTopicEvents) -> Unit,
    private val brush: Brush
) {
    @Suppress("UnusedReceiverParameter")
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // Read during composition and captured by each click lambda, because the click itself runs
        // outside composition.
        val context = LocalContext.current
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // index must be a valid row of list. Every box has weight 1, so a row with one story
            // stretches it across the full width, while two stories share the width minus the 8dp
            // gap.
            list[index].forEach { story ->
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(8.dp))
                        .background(brush)
                        .clickable { ReviseDialogStoryClick(onEvent, story, context).invoke() }
                        .padding(12.dp)
                ) {
                    // A null index makes the label start with ". ": index 3 and the name "Light"
                    // give "3. Light", while a null index gives ". Light".
                    Text(
                        text = "${story.index ?: ""}. ${story.storyName.orEmpty()}",
                        color = Color.White,
                        fontFamily = appFontFamily
                    )
                }
            }
        }
    }
}
