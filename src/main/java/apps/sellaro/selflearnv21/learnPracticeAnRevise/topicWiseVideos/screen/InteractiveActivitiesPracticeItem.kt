/*
 * Renders the interactive activities block of the practice list: a divider chosen by this item's
 * position, then the InteractiveActivities section, fed with the values this object holds. The
 * object only stores its arguments; all drawing happens when it is invoked inside a lazy list
 * item.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model.Data
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicVideoData
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicEvents
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.utils.InternalDividerLineForPractice
import apps.sellaro.selflearnv21.utils.SharedViewModel

class InteractiveActivitiesPracticeItem(
    private val index: Int,
    private val listOfActivities: ArrayList<Data>,
    private val topicWiseVideo: TopicVideoData?,
    private val learnAndPractiseViewModel: LearnAndPractiseViewModel,
    private val navController: NavController,
    private val sharedViewModel: SharedViewModel,
    private val onEvent: (ChapterWiseTopicEvents) -> Unit
) {
    /**
     * Takes the enclosing item's scope, so it is meant to be called from a lazy list item's
     * content.
     */
    @Suppress("UnusedReceiverParameter")
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        InternalDividerLineForPractice(index = index)
        // Arguments are passed by position, so their order must match InteractiveActivities'
        // parameter order.
        InteractiveActivities(
            listOfActivities,
            topicWiseVideo,
            learnAndPractiseViewModel,
            navController,
            sharedViewModel,
            onEvent,
        )
    }
}
