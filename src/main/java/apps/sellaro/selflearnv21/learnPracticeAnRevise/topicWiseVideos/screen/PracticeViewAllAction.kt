/*
 * Handles a tap on a practice topic as a no-argument callback. invoke first records the chosen
 * topic in sharedViewModel and preferences. It then launches a coroutine that sends a click event,
 * sets the practice back route to the learn view-all screen and posts a GetBrainActivity event.
 * Without waiting for that coroutine, it looks up the topic's practice progress and writes
 * subject, chapter, topic and progress values through SLSharedPreference. Last, it navigates to
 * the practice end screen or the practice splash screen, depending on how many levels are
 * completed.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import android.content.Context

import androidx.navigation.NavController

import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.PracticeData
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicEvents
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ViewAllScreenViewModel
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.practiceInRevise.model.Data
import apps.sellaro.selflearnv21.practiceInRevise.model.GetPracticeProgressResponse
import apps.sellaro.selflearnv21.utils.DataHolder
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.SharedViewModel
import apps.sellaro.selflearnv21.video.model.Topic
import apps.sellaro.selflearnv21.video.model.VideoData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The constructor values are captured when the callback is built, but chapterId and chapterName
 * are read from the view models only when invoke runs.
 */
class PracticeViewAllAction(
    private val scope: CoroutineScope,
    private val practiceData: PracticeData,
    private val learnAndPractiseViewModel: LearnAndPractiseViewModel,
    private val progressObj: Data?,
    private val viewAllScreenViewModel: ViewAllScreenViewModel,
    private val practiceProgress: GetPracticeProgressResponse?,
    private val navController: NavController,
    private val context: Context,
    private val sharedViewModel: SharedViewModel
) : () -> Unit {
    override fun invoke() {

        // The shared topic fields are stored before the coroutine and the navigation below, so the
        // next screen reads them even if navigating away cancels the scope.
        sharedViewModel.setPracticeData(practiceData)

        // A null topicId is stored as 0 here and in the selected topic below.
        sharedViewModel.setPracticeId(practiceData.topicId ?: 0)

        DataHolder.setSelectedTopic(
            sharedViewModel.sharedPreferences, Topic(
                topicId = practiceData.topicId ?: 0,
                topicName = practiceData.topicName ?: ""
            )
        )

        scope.launch {

            // Int?.toString() on a null topicId gives the text "null", not the 0 fallback used
            // elsewhere. The id and the name are each passed twice.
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


            learnAndPractiseViewModel.practiceBackNavigation(Screen.LearnViewAllScreenObject.route)
            // Exam and grade ids fall back to 0 when SLSharedPreference has none. An empty
            // VideoData is sent along with the context and navController.
            val brainActivityEvent = ChapterWiseTopicEvents.GetBrainActivity(
                SLSharedPreference.cmsExamId() ?: 0,
                SLSharedPreference.cmsGradeId() ?: 0,
                "practice", context, VideoData(),
                navController
            )
            learnAndPractiseViewModel.onEvent(brainActivityEvent)
            // The one-second delay is the coroutine's last step, and the navigation below does not
            // wait for it.
            delay(1000)


        }


        // Progress is matched by topicId, and the first match wins. A null response, a null data
        // list or no match leaves practiceTopic null.
        val practiceTopic = practiceProgress?.data?.find { practiceDataTotal -> practiceDataTotal.topicId == practiceData.topicId }

        // Missing progress counts as 0 completed levels. For example, 4 opens the end screen,
        // while 3 or 0 opens the splash screen.
        val levelsCompleted = practiceTopic?.levelsCompleted ?: 0

        // All levels of this topic are completed: open the end screen instead of starting practice
        if (levelsCompleted == 4) {
            // Both branches write the same pairs. A null topicName is written as "0", because its
            // fallback is the number 0 turned to text.
            SLSharedPreference.setKeyValuePair(
                Pair("subject_id", ((practiceData.subjectId ?: 0).toString())),
                Pair(
                    "chapter_id",
                    viewAllScreenViewModel.chapterId.value.toString()
                ),
                Pair(
                    "chapter_name",
                    learnAndPractiseViewModel.chapterName.value
                ),
                Pair("topic_id", ((practiceData.topicId ?: 0).toString())),
                Pair(
                    "topic_name",
                    ((practiceData.topicName ?: 0).toString())
                ),

                Pair(
                    "levelsInProgress",
                    (progressObj?.levelsInProgress ?: 0).toString()
                ),
                Pair(
                    "subtopicCount",
                    (practiceData.subtopicCount ?: 0).toString()
                ),
                Pair(
                    "currentLevelCorrectQue",
                    (progressObj?.currentLevelCorrectQue ?: 0).toString()
                ),
                Pair("FROM", "")
            )

            // Saves the selected topic through viewAllScreenViewModel's preferences. The start of
            // invoke already saved it through sharedViewModel's preferences.
            DataHolder.setSelectedTopic(
                viewAllScreenViewModel.sharedPreferences, Topic(
                    topicId = practiceData.topicId ?: 0,
                    topicName = practiceData.topicName ?: ""
                )
            )

            SLSharedPreference.fromSearch = false
            navController.navigate(Screen.PracticeEndScreen.route)
        } else {

            SLSharedPreference.setKeyValuePair(
                Pair("subject_id", ((practiceData.subjectId ?: 0).toString())),
                Pair(
                    "chapter_id",
                    viewAllScreenViewModel.chapterId.value.toString()
                ),
                Pair(
                    "chapter_name",
                    learnAndPractiseViewModel.chapterName.value
                ),
                Pair("topic_id", ((practiceData.topicId ?: 0).toString())),
                Pair(
                    "topic_name",
                    ((practiceData.topicName ?: 0).toString())
                ),

                Pair(
                    "levelsInProgress",
                    (progressObj?.levelsInProgress ?: 0).toString()
                ),
                Pair(
                    "subtopicCount",
                    (practiceData.subtopicCount ?: 0).toString()
                ),
                Pair(
                    "currentLevelCorrectQue",
                    (progressObj?.currentLevelCorrectQue ?: 0).toString()
                ),
                Pair("FROM", "")
            )
            SLSharedPreference.fromSearch = false
            // Any count other than exactly 4, including values above 4, ends here.
            navController.navigate(Screen.PracticeSplashScreenObject.route)
        }
    }
}
