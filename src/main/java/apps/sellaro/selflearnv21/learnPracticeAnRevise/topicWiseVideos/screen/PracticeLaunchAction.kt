/*
 * Starts practice for one topic as a () -> Unit callback, doing all of its work inside a single
 * coroutine on the given scope. The steps run in a fixed order: report the click, set the back
 * route, dispatch GetBrainActivity with the view model's exam and grade ids, and wait one second.
 * It then publishes the topic to SharedViewModel, stores it as the selected Topic through
 * DataHolder, writes keys to SLSharedPreference and navigates. The destination is
 * PracticeEndScreen when progressObj shows exactly four completed levels, and the practice splash
 * screen otherwise.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import android.content.Context
import android.util.Log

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

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * progressObj is nullable; a null value counts as zero completed levels, zero levels in progress
 * and zero correct answers.
 */
class PracticeLaunchAction(
    private val scope: CoroutineScope,
    private val practiceData: PracticeData,
    private val learnAndPractiseViewModel: LearnAndPractiseViewModel,
    private val context: Context,
    private val navController: NavController,
    private val sharedViewModel: SharedViewModel,
    private val progressObj: Data?
) : () -> Unit {

    override fun invoke() {
        startPracticeFlow()
    }

    private fun startPracticeFlow() {
        scope.launch {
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
            // Both ids are read before practiceBackNavigation is called and are passed unchanged
            // into the GetBrainActivity event.
            val examId = learnAndPractiseViewModel.cmsExamId
            val gradeId = learnAndPractiseViewModel.cmsGradeId
            learnAndPractiseViewModel.practiceBackNavigation(Screen.LearnPracticeAnReviseScreen.route)
            learnAndPractiseViewModel.onEvent(
                ChapterWiseTopicEvents.GetBrainActivity(
                    examId,
                    gradeId,
                    "practice",
                    context,
                    VideoData(),
                    navController
                )
            )
            // One-second pause after the dispatch. delay is cancellable, so if the scope is
            // cancelled now, none of the later writes, including the selected-topic write, take
            // place.
            delay(1000)
            sharedViewModel.setPracticeData(practiceData)
            sharedViewModel.setPracticeId(practiceData.topicId ?: 0)
            Log.d("nextPrIdSend", practiceData.toString())
            Log.d("practiceList", "null")
            Log.d("null", "practiceList")
            // A null id and name become 0 and an empty string, so the Topic can always be built.
            val launchedTopic = Topic(
                topicId = practiceData.topicId ?: 0,
                topicName = practiceData.topicName ?: ""
            )
            DataHolder.setSelectedTopic(
                sharedPreferences = learnAndPractiseViewModel.sharedPreferences,
                topic = launchedTopic
            )
            // For example, levelsCompleted 4 goes to the end screen, while 3 or 5 fall to the else
            // branch. This branch writes only topic_id and topic_name, with no subject_id or level
            // keys.
            if ((progressObj?.levelsCompleted ?: 0) == 4) {
                SLSharedPreference.setKeyValuePair(
                    "topic_id" to (practiceData.topicId ?: 0).toString(),
                    "topic_name" to (practiceData.topicName ?: 0).toString()
                )
                SLSharedPreference.fromSearch = false
                navController.navigate(Screen.PracticeEndScreen.route)
            } else {
                // Level progress values default to 0 when progressObj is null, FROM is set to an
                // empty string, and a null topicName is written as the string "0".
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
