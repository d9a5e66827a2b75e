/*
 * Starts the flashcard flow for one topic inside a coroutine launched in the given scope. In
 * order, it sends a flashcard brain-activity event, stores the topic as selected, gives the topic
 * summary list to the shared view model, writes the topic and destination keys to preferences, and
 * then navigates to the flashcard screen after a one-second pause. Because every step runs in the
 * launched coroutine, invoke returns before any of them finish. resumeFlashcardOrder is a
 * function, so its value is read only when the preferences are written, not when the action is
 * built.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

import android.content.Context

import androidx.navigation.NavController

import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicSummary
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicEvents
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.utils.DataHolder
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.SharedViewModel
import apps.sellaro.selflearnv21.video.model.Topic
import apps.sellaro.selflearnv21.video.model.VideoData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OpenFlashcardAction(
    private val scope: CoroutineScope,
    private val learnAndPractiseViewModel: LearnAndPractiseViewModel,
    private val context: Context,
    private val topicSummary: TopicSummary,
    private val navController: NavController,
    private val sharedViewModel: SharedViewModel,
    private val listOfTopicSummary: List<TopicSummary>,
    private val resumeFlashcardOrder: () -> Int,
) {
    operator fun invoke() {
        scope.launch {
            learnAndPractiseViewModel.onEvent(
                ChapterWiseTopicEvents.GetBrainActivity(
                    learnAndPractiseViewModel.cmsExamId,
                    learnAndPractiseViewModel.cmsGradeId,
                    "flashcard",
                    context = context,
                    videoData = VideoData(topicId = topicSummary.topicId.toString(), topicName = topicSummary.topicName),
                    navController = navController
                )
            )
            // A null topicId or topicName becomes 0 or an empty string, both here and in the
            // preference pairs below.
            DataHolder.setSelectedTopic(
                learnAndPractiseViewModel.sharedPreferences, topic = Topic(
                    topicId = topicSummary.topicId ?: 0,
                    topicName = topicSummary.topicName ?: ""
                )
            )
            sharedViewModel.setListOfTopicSummary(listOfTopicSummary as ArrayList<TopicSummary>)

            // Counts are stored as strings, and all four back, end and history destinations point
            // to the view-all screen.
            SLSharedPreference.setKeyValuePair(
                pairs = arrayOf(
                    "topic_id" to (topicSummary.topicId ?: 0).toString(),
                    "topic_name" to (topicSummary.topicName ?: ""),
                    "resumeFlashcardOrder" to resumeFlashcardOrder().toString(),
                    "publishedFlashcardCount" to topicSummary.publishedFlashcardCount.toString(),
                    "revise_back_dest" to "viewAll",
                    "flashcard_back" to "viewAll",
                    "revise_end_dest" to "viewAll",
                    "history_dest" to "viewAllScreen",
                )
            )
            // The delay suspends only this coroutine, so navigation happens one second after the
            // writes above.
            delay(1000)
            navController.navigate(Screen.FlashCardScreen.route)
        }
    }
}
