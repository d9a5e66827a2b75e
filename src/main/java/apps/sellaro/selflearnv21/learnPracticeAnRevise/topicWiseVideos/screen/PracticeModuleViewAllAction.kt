/*
 * Saves a practice list and the current chapter name, then navigates to the learn view-all screen.
 * The chapter name and id are read from SLSharedPreference at call time. A missing name becomes an
 * empty string.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.navigation.NavController
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.PracticeData
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.utils.DataHolder
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.SharedViewModel

// Stores the practice list and opens the "view all" screen for the current chapter
internal fun openPracticeViewAll(
    sharedViewModel: SharedViewModel,
    learnAndPractiseViewModel: LearnAndPractiseViewModel,
    list: ArrayList<PracticeData>,
    navController: NavController
){
    sharedViewModel.chapterNameState.value = SLSharedPreference.getSlChapterName().orEmpty()
    // The list goes through DataHolder with the view model's sharedPreferences. Only the title,
    // subject, chapter id and name travel in the route.
    DataHolder.setPracticeList(learnAndPractiseViewModel.sharedPreferences,list)
    navController.navigate(
        Screen.LearnViewAllScreenObject.passParams(
            "All Topics",
            learnAndPractiseViewModel.subjectName.value,
            SLSharedPreference.getSlChapterId()?.toIntOrNull() ?: 0,
            SLSharedPreference.getSlChapterName().orEmpty()
        ))
}
