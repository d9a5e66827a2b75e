/*
 * Click handler that records the chosen topic in shared preferences and then asks the view model
 * to start the exercise activity for that topic. All of the work runs in a coroutine launched on
 * the supplied scope, so invoke returns before the preferences are written or the event is sent.
 * Inside that coroutine, the topic id, name and last-topic flag are stored first, and only then is
 * the GetBrainActivity event with activity type "exercise" dispatched.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen.learn

import android.content.Context

import androidx.navigation.NavController

import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicVideoChild
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicVideoData
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicEvents
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.video.model.VideoData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ExerciseClick(
    private val scope: CoroutineScope,
    private val learnTopicChild: TopicVideoChild,
    private val topicWiseVideo: TopicVideoData,
    private val learnTopicChildIndex: Int,
    private val learnAndPractiseViewModel: LearnAndPractiseViewModel,
    private val context: Context,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            SLSharedPreference.slTopicId = learnTopicChild.topicId?.toString() ?:"0"
            SLSharedPreference.slTopicName = learnTopicChild.topicName ?:""

            // True only when this child is the last entry in the topic's child list. For example,
            // index 3 of four children (lastIndex 3) gives true. A null list yields a null
            // lastIndex, which never equals the index, so the flag becomes false.
            SLSharedPreference.aLastTopic =
                topicWiseVideo.topicVideoChild?.lastIndex == learnTopicChildIndex

            val currentVideoData = VideoData(
                topicId = learnTopicChild.topicId?.toString() ?: "0",
                topicName = learnTopicChild.topicName,
                fromWhichPage = "exercise",
            )
            learnAndPractiseViewModel.onEvent(
                ChapterWiseTopicEvents.GetBrainActivity(
                    activityType = "exercise",
                    context = context,
                    videoData = currentVideoData,
                    navController = navController
                )
            )

        }
    }
}
