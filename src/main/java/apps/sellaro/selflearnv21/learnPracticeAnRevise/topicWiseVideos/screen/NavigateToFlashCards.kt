/*
 * Prepares and opens the flashcard screen for one topic. It clears the flashcard back destination,
 * logs an event and asks the view model for the flashcard brain activity. It then publishes the
 * topic list to the shared view model, writes the topic's details and return routes to
 * preferences, and navigates after a pause.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import android.content.Context

import androidx.navigation.NavController

import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicSummary
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicEvents
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.SharedViewModel

import kotlinx.coroutines.delay

/**
 * Suspends because of the delay, so it must run inside a coroutine; resumeFlashcardOrder is called
 * once, at the moment its value is written.
 */
internal suspend fun navigateToFlashCards(
    lsqEvents: LSQEvents,
    learnAndPractiseViewModel: LearnAndPractiseViewModel,
    context: Context,
    navController: NavController,
    sharedViewModel: SharedViewModel,
    listOfTopics: ArrayList<TopicSummary>?,
    topicSummary: TopicSummary,
    resumeFlashcardOrder: () -> Int,
    publishedFlashcardCount: Int?,
) {
    SLSharedPreference.setFlashcardBackDest("")
    lsqEvents.lsqPelrorexFlashcardsEvent()
    learnAndPractiseViewModel.onEvent(
        ChapterWiseTopicEvents.GetBrainActivity(activityType = "flashcard", context = context, navController = navController)
    )
    sharedViewModel.setListOfTopicSummary(listOfTopics ?: arrayListOf())
    // A null topicId is stored as "0" and a null topicName as an empty string, while string
    // templating turns a null publishedFlashcardCount into the text "null".
    SLSharedPreference.setKeyValuePair(
        "chapter_name" to learnAndPractiseViewModel.chapterName.value,
        "topic_id" to "${topicSummary.topicId ?: 0}",
        "topic_name" to "${topicSummary.topicName ?: ""}",
        "resumeFlashcardOrder" to "${resumeFlashcardOrder()}",
        "publishedFlashcardCount" to "$publishedFlashcardCount",
        "revise_back_dest" to "topic",
        "revise_end_dest" to "topic",
        "history_dest" to "learnPracticeAnReviseScreen",
        "flashcard_back" to ""
    )
    // Navigation starts only after this one-second pause, once every write above has run.
    delay(1000)
    navController.navigate(Screen.FlashCardScreen.route)
}
