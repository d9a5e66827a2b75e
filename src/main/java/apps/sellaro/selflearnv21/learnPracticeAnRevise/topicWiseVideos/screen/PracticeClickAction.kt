/*
 * Handles a tap on a practice topic as a () -> Unit, so it can be passed as a click callback. It
 * reports the click and stores the selected Topic right away. In a coroutine on the given scope it
 * then sets the back route, dispatches GetBrainActivity, waits one second and publishes the topic
 * and list to SharedViewModel. Last, it writes topic details to SLSharedPreference and navigates
 * to the end screen or the splash screen, depending on completed levels.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import android.content.Context

import androidx.navigation.NavController

import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.PracticeData
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicEvents
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.practiceInRevise.model.Data
import apps.sellaro.selflearnv21.utils.DataHolder
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.SharedViewModel
import apps.sellaro.selflearnv21.video.model.Topic
import apps.sellaro.selflearnv21.video.model.VideoData

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * progressObj may be null; every read of it falls back to 0, so a topic with no progress record
 * takes the splash-screen branch.
 */
class PracticeClickAction(
    private val learnAndPractiseViewModel: LearnAndPractiseViewModel,
    private val context: Context,
    private val navController: NavController,
    private val sharedViewModel: SharedViewModel,
    private val practiceData: PracticeData,
    private val list: ArrayList<PracticeData>,
    private val progressObj: Data?,
    private val scope: CoroutineScope,
) : () -> Unit {

    override fun invoke() {
        startPractice()
    }

    private fun startPractice() {
        learnAndPractiseViewModel.triggerEvent(
            null,
            "sl_asset",
            practiceData.topicId.toString(),
            practiceData.topicName,
            practiceData.topicId.toString(),
            practiceData.topicName,
            "PracticeQs",
            "Practice",
            "Click"
        )
        // A null id and name become 0 and an empty string. This runs before scope.launch is
        // called, so the selection is stored even if the coroutine never runs.
        val clickedTopic = Topic(topicId = practiceData.topicId ?: 0, topicName = practiceData.topicName ?: "")
        DataHolder.setSelectedTopic(
            sharedPreferences = learnAndPractiseViewModel.sharedPreferences,
            topic = clickedTopic
        )
        scope.launch {
            learnAndPractiseViewModel.practiceBackNavigation(Screen.LearnPracticeAnReviseScreen.route)
            val examId = learnAndPractiseViewModel.cmsExamId
            val gradeId = learnAndPractiseViewModel.cmsGradeId
            learnAndPractiseViewModel.onEvent(ChapterWiseTopicEvents.GetBrainActivity(examId, gradeId, "practice", context, VideoData(), navController))
            // A one-second pause separates the GetBrainActivity dispatch from the shared-data
            // writes and navigation. Because delay is cancellable, a cancelled scope stops here.
            delay(1000)
            sharedViewModel.setPracticeData(practiceData)
            sharedViewModel.setPracticeId(practiceData.topicId ?: 0)

            // An empty list is skipped, so setPracticeList is only called with at least one entry.
            if (list.isNotEmpty()) {
                sharedViewModel.setPracticeList(list)
            }
            // Only exactly 4 leads to PracticeEndScreen. A value of 3, or a null progressObj read
            // as 0, leads to the splash screen with level progress stored. A null topicName is
            // written as the string "0" because of the ?: 0 fallback.
            if ((progressObj?.levelsCompleted ?: 0) == 4) {
                SLSharedPreference.setKeyValuePair(
                    "subject_id" to (practiceData.subjectId ?: 0).toString(),
                    "topic_id" to (practiceData.topicId ?: 0).toString(),
                    "topic_name" to (practiceData.topicName ?: 0).toString()
                )
                SLSharedPreference.fromSearch = false
                navController.navigate(Screen.PracticeEndScreen.route)
            } else {
                SLSharedPreference.setKeyValuePair(
                    "subject_id" to (practiceData.subjectId ?: 0).toString(),
                    "topic_id" to (practiceData.topicId ?: 0).toString(),
                    "topic_name" to (practiceData.topicName ?: 0).toString(),
                    "levelsInProgress" to (progressObj?.levelsInProgress
                        ?: 0).toString(),
                    "subtopicCount" to (practiceData.subtopicCount ?: 0).toString(),
                    "currentLevelCorrectQue" to (progressObj?.currentLevelCorrectQue
                        ?: 0).toString(),
                    "FROM" to ""
                )
                SLSharedPreference.fromSearch = false
                navController.navigate(Screen.PracticeSplashScreenObject.route)
            }
        }
    }
}
