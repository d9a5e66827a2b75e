package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen.learn

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicVideoData
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicsProgress
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicEvents
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicState
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen.LearnTabEvents

// Lazy list item content of LeaveTabVideoList: renders the learn tab body for the captured state.
internal fun LeaveTabVideoListItemContent(
    topicWiseVideoProgressChild: ArrayList<TopicsProgress>,
    topicWiseVideo: TopicVideoData,
    listState: LazyListState,
    navController: NavController,
    learnAndPractiseViewModel: LearnAndPractiseViewModel,
    context: Context,
    learnTabEvents: LearnTabEvents,
    chapterWiseTopicState: ChapterWiseTopicState,
    onEvent: (ChapterWiseTopicEvents) -> Unit
): @Composable LazyItemScope.() -> Unit = {

    LearnTabBody(
        topicWiseVideoProgressChild,
        topicWiseVideo,
        listState,
        navController,
        learnAndPractiseViewModel,
        context,
        learnTabEvents,
        chapterWiseTopicState.minVideoCompletePercentage,
        onEvent
    )

}
