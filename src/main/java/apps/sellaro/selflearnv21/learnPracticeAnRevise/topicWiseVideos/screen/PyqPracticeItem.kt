/*
 * Renders the PYQ block of the practice list: a divider for this item's position, then PYQWidget.
 * The widget gets the practice's title, the navigation controller, the view model, its cmsExamId
 * and the chapter state. The object only stores its arguments until it is invoked inside a lazy
 * list item.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.Practice
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicState
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.pyq.PYQWidget
import apps.sellaro.selflearnv21.utils.InternalDividerLineForPractice

class PyqPracticeItem(
    private val index: Int,
    private val practice: Practice,
    private val navController: NavController,
    private val learnAndPractiseViewModel: LearnAndPractiseViewModel,
    private val chapterWiseTopicState: ChapterWiseTopicState
) {
    @Suppress("UnusedReceiverParameter")
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        InternalDividerLineForPractice(index = index)
        // cmsExamId is read from the view model at each composition instead of being stored, so
        // the widget sees its current value.
        PYQWidget(
            practice.title,
            navController,
            learnAndPractiseViewModel.cmsExamId,
            learnAndPractiseViewModel,
            chapterWiseTopicState,
        )
    }
}
