/*
 * Fills the self-learn routes that Nav() registers with the self-learn module's screens. Each gets
 * Nav()'s controller, and several also get the SharedViewModel passed in. Back callbacks are built
 * from the controller: PopBackStackAction for most screens, NavMyLibraryPopBack for the library,
 * NavKtNav2_20_1 for the topic screen and PracticeQuestionsRouteBack for practice. The topic
 * screen's view model comes from hiltViewModel scoped to the activity found in LocalContext. The
 * practice screen's view model uses hiltViewModel()'s default owner.
 */
package apps.sellaro.lms.ui.screens

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import apps.sellaro.selflearnv21.chapterScreen.screen.ViewAllScreen
import apps.sellaro.selflearnv21.flashcard.screen.FinishReviseQuestionScreen
import apps.sellaro.selflearnv21.home.presentation.HomeScreen
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.screen.DocumentScreen
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen.TopicScreen
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen.ViewBookmarkScreen
import apps.sellaro.selflearnv21.myLibrary.screen.HistoryViewAllScreen
import apps.sellaro.selflearnv21.myLibrary.screen.MyBookMarkScreen
import apps.sellaro.selflearnv21.myLibrary.screen.MyLibraryScreen
import apps.sellaro.selflearnv21.navigation.NavKtNav2_20_1
import apps.sellaro.selflearnv21.navigation.PracticeQuestionsRouteBack
import apps.sellaro.selflearnv21.practiceInRevise.screen.PracticeQuestionsScreen
import apps.sellaro.selflearnv21.screens.GoalSettingScreen
import apps.sellaro.selflearnv21.utils.SharedViewModel
import com.google.accompanist.systemuicontroller.SystemUiController
import androidx.compose.ui.ExperimentalComposeUiApi

/*
 * The content of Nav()'s self-learn routes: the same screens as the self-learn graph's own routes.
 */

@Composable
fun ViewAllScreenContent(navController: NavHostController, sharedViewModel: SharedViewModel) {
    ViewAllScreen(navController = navController, sharedViewModel = sharedViewModel)
}

@Composable
fun ViewBookmarkScreenContent(navController: NavHostController, sharedViewModel: SharedViewModel) {
    ViewBookmarkScreen()
}

/**
 * Precondition: the composition's context must be a ComponentActivity, because the hard cast below
 * throws ClassCastException otherwise.
 */
@Composable
fun LearnPracticeAnReviseScreenContent(
    navController: NavHostController,
    openDrawer: () -> Unit,
    systemUiController: SystemUiController
) {
    // The route shows the topic screen (LearnPracticeAnReviseScreen.kt), as in the self-learn graph;
    // its shared view model is the one Nav() holds, owned by the activity.
    TopicScreen(
        onPopBackStack = NavKtNav2_20_1(navController),
        navController = navController,
        sharedViewModel = hiltViewModel(LocalContext.current as ComponentActivity)
    )
}

@Composable
fun DocumentScreenContent(navController: NavHostController) {
    DocumentScreen(onPopBackStack = PopBackStackAction(navController), navController = navController)
}

/**
 * LocalContext.current is cast with as?, so a context that is not an Activity passes null to
 * PracticeQuestionsRouteBack instead of throwing. Inside NavHost, the view model comes from the
 * nearest ViewModelStoreOwner, which is this route's entry.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PracticeQuestionScreenObjectContent(
    navController: NavHostController,
    openDrawer: () -> Unit,
    systemUiController: SystemUiController
) {
    // Back finishes the activity when practice was opened from search, as in the self-learn graph.
    PracticeQuestionsScreen(
        onPopBackStack = PracticeQuestionsRouteBack(LocalContext.current as? Activity, navController),
        navController = navController,
        bookWiseSolutionViewModel = hiltViewModel()
    )
}

@Composable
fun FinishReviseQuestionScreenObjectContent(navController: NavHostController, sharedViewModel: SharedViewModel) {
    FinishReviseQuestionScreen(navController = navController, sharedViewModel = sharedViewModel)
}

@Composable
fun GoalSettingScreenContent(navController: NavHostController) {
    GoalSettingScreen(onPopBackStack = PopBackStackAction(navController), navController = navController)
}

@Composable
fun MyLibraryScreenContent(navController: NavHostController, sharedViewModel: SharedViewModel) {
    // The library's back action goes through NavMyLibraryPopBack rather than the plain
    // PopBackStackAction that the other library screens use.
    MyLibraryScreen(
        onPopBackStack = NavMyLibraryPopBack(navController),
        navController = navController,
        sharedViewModel = sharedViewModel
    )
}

@Composable
fun BookMarkScreenContent(navController: NavHostController, sharedViewModel: SharedViewModel) {
    MyBookMarkScreen(
        onPopBackStack = PopBackStackAction(navController),
        navController = navController,
        sharedViewModel = sharedViewModel
    )
}

@Composable
fun MyBookMarksContent(navController: NavHostController, sharedViewModel: SharedViewModel) {
    // This uses the same screen and callbacks as BookMarkScreenContent, under a second route.
    MyBookMarkScreen(
        onPopBackStack = PopBackStackAction(navController),
        navController = navController,
        sharedViewModel = sharedViewModel
    )
}

@Composable
fun HistoryViewAllScreenContent(navController: NavHostController, sharedViewModel: SharedViewModel) {
    HistoryViewAllScreen(
        onPopBackStack = PopBackStackAction(navController),
        navController = navController,
        sharedViewModel = sharedViewModel
    )
}

@Composable
fun BottomNavigationScreensPelroRexContent(
    navController: NavHostController,
    openDrawer: () -> Unit,
    systemUiController: SystemUiController
) {
    // This HomeScreen is the self-learn module's home, taken from the explicit selflearnv21
    // import. It is not the same-package HomeScreen that HomeContent calls.
    HomeScreen(
        onPopBackStack = PopBackStackAction(navController),
        openDrawer = openDrawer,
        systemUiController = systemUiController,
        navController = navController
    )
}
