/*
 * Lays out the interactive activity cards as a horizontal lazy row inside one item of an enclosing
 * lazy list. The cards come from InteractiveActivitiesRowItems, which gets the shared view model,
 * activity list, event callback and context unchanged.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model.Data
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicEvents
import apps.sellaro.selflearnv21.utils.SharedViewModel

@Composable
internal fun LazyItemScope.InteractiveActivities(
    sharedViewModel: SharedViewModel,
    listOfActivities: ArrayList<Data>,
    onEvent: (ChapterWiseTopicEvents) -> Unit,
    context: Context
) {
    // The row is inset 16dp at the start but not at the end, so it reaches the parent's right
    // edge. It also has 40dp above and 22dp below.
    LazyRow(
        modifier = Modifier.padding(start = 16.dp, end = 0.dp, top = 40.dp, bottom = 22.dp),
    ) {
        InteractiveActivitiesRowItems(
            sharedViewModel = sharedViewModel,
            listOfActivities = listOfActivities,
            onEvent = onEvent,
            context = context
        )
    }
}
