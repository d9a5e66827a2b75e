package apps.sellaro.selflearnv21.myLibrary.screen

import android.app.Activity
import androidx.compose.runtime.State
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.home.presentation.HomeState
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.navigation.getStartDestination
import apps.sellaro.selflearnv21.utils.SharedViewModel

/**
 * The library's "learn & practise" button: opens the module's home page, where learning starts
 * (the subjects home for tenant 1, the chapter screen for the others, as getStartDestination
 * chooses once no one-shot destination is pending).
 */
fun homeOpenPageAction(
    homeState: State<HomeState>,
    learnAndPractiseViewModel: LearnAndPractiseViewModel,
    navController: NavController,
    sharedViewModel: SharedViewModel,
    activity: Activity
) {
    navController.navigate(getStartDestination())
}
