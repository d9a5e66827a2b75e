package apps.sellaro.selflearnv21.navigation

import android.app.Activity
import android.content.Intent
import androidx.compose.material.DrawerValue
import androidx.compose.material.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.navigation.navigation
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.lms.connectivity.ConnectionState
import apps.sellaro.lms.connectivity.connectivityState
import apps.sellaro.selflearnv21.flashcard.presentation.FlashcardViewModel
import apps.sellaro.selflearnv21.login.presentation.MainViewModel
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.SharedViewModel
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@Composable
fun Nav(mainViewModel: MainViewModel = viewModel()) {
    val navController = rememberNavController()
    val connectionState by connectivityState()

    val isConnected = connectionState == ConnectionState.Available

    val systemUiController = rememberSystemUiController()
    val mContext = LocalContext.current
    // This stays null when the context is not an Activity. practiceQuestionScreen gets it as
    // nullable.
    val activity = LocalContext.current as? Activity

    // When the connection is lost, users not on tenant 1 are sent to the LMS main activity.
    LaunchedEffect(isConnected) {
        // The effect restarts whenever isConnected changes. It also runs on first composition, so
        // starting offline redirects at once.
        if (!isConnected) {
            // A missing userDto counts as not tenant 1, so it also gets the redirect.
            val isAblnAdmin = SLSharedPreference.userDto?.tenantId == 1
            if (!isAblnAdmin) {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    // The target is named by a class string, so nothing checks at compile time
                    // that the activity exists.
                    setClassName(mContext, "apps.sellaro.lms.MainActivity")
                }
                mContext.startActivity(intent)
            }
        }
    }
    // These are created at Nav level, not inside a destination, so every route that takes them
    // shares one instance. Their state survives moves between those screens.
    val flashcardViewModel = hiltViewModel<FlashcardViewModel>()
    val bookWiseSolutionViewModel = hiltViewModel<BookWiseSolutionViewModel>()
    val sharedViewModel = hiltViewModel<SharedViewModel>()
    val coroutineScope = rememberCoroutineScope()
    val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)

    // drawerState.open() suspends, so it has to run inside a coroutine.
    val openDrawer: () -> Unit = {
        coroutineScope.launch {
            drawerState.open()
        }
    }
    // The start route is recomputed on every recomposition of Nav. Because the one-shot key has
    // already been cleared, a later call can return a different route than the first.
    NavHost(navController = navController, startDestination = getStartDestination()) {
        composable(route = Screen.Login.route) {
            loginScreen(navController = navController)
        }
        composable(
            route = Screen.Home.route,
        ) {
            homeScreen(
                navController = navController,
                openDrawer = openDrawer,
                systemUiController = systemUiController
            )
        }
        composable(
            route = Screen.ChapterWiseExerciseScreen.route
        ) {
            chapterWiseExerciseScreen(navController = navController, sharedViewModel)
        }
        composable(
            route = Screen.MyLibraryScreen.route
        ) {
            myLibraryScreen(navController = navController, sharedViewModel)
        }
        composable(
            route = Screen.BookMarkScreen.route
        ) {
            bookMarkScreen(navController =  navController, sharedViewModel)
        }
        composable(
            route = Screen.HistoryViewAllScreen.route
        ) {
            historyViewAllScreen(navController = navController, sharedViewModel)
        }
        composable(
            route = Screen.SplashScreen.route
        ) {
            splashScreen(navController = navController)
        }
        composable(
            route = Screen.GoalSettingEndScreen.route
        ) {
            goalSettingEndScreen(sharedViewModel = sharedViewModel, navController = navController, mainViewModel = mainViewModel)
        }
        composable(
            route = Screen.GoalSettingScreen.route
        ) {
            goalSettingScreen(navController = navController)
        }
        composable(
            route = Screen.ViewAllBsBookScreen.route
        ) {
            viewAllBsBookScreen(navController = navController)
        }
        composable(
            route = Screen.BookWiseChapterScreen.route
        ) {
            bookWiseChapterScreen(navController = navController)
        }
        composable(
            route = Screen.InteractiveActivityViewAllScreen.route
        ) {
            interactiveActivityViewAllScreen(navController = navController, sharedViewModel)
        }
        composable(
            route = Screen.PracticeEndScreen.route
        ) {
            practiceEndScreen(navController =  navController, sharedViewModel)
        }
        composable(
            route = Screen.ViewAllScreen.route
        ) {
            viewAllScreen(navController = navController, sharedViewModel)
        }
        composable(
            route = Screen.LikeVideoViewAllScreen.route
        ) {
            likeVideoViewAllScreen(navController =  navController)
        }
        composable(
            route = Screen.ViewAllReviseScreen.route
        ) {
            viewAllReviseScreen(navController =  navController, sharedViewModel = sharedViewModel)
        }
        composable(
            route = Screen.ViewBookmarkScreen.route
        ) {
            viewBookmarkScreen(navController = navController, sharedViewModel = sharedViewModel)
        }
        composable(
            route = Screen.PelroRexChapterScreen.route
        ) {
            pelroRexChapterScreen(navController = navController)
        }
        composable(
            route = Screen.FlashCardScreen.route
        ) {
            flashCardScreen(flashCardViewModel = flashcardViewModel, navController = navController)
        }

        composable(
            route = Screen.LearnPracticeAnReviseScreen.route
        ) {
            learnPracticeAnReviseScreen(navController = navController, sharedViewModel)
        }

        composable(
            route = Screen.ReviseLoadingForBookScreen.route
        ) {
            reviseLoadingForBookScreen(bookWiseSolutionViewModel = bookWiseSolutionViewModel, navController = navController)
        }

        composable(
            route = Screen.QuestionScreenLoading.route
        ) {
            questionScreenLoading(flashCardViewModel = flashcardViewModel, navController = navController)
        }

        composable(
            route = Screen.ReviseQuestionScreen.route
        ) {
            reviseQuestionScreen(
                flashCardViewModel = flashcardViewModel,
                navController = navController,
                bookWiseSolutionViewModel = bookWiseSolutionViewModel
            )
        }

        composable(
            route = Screen.ReviseQuestionBookScreen.route
        ) {
            reviseQuestionBookScreen(bookWiseSolutionViewModel = bookWiseSolutionViewModel, navController = navController)
        }

        composable(
            route = Screen.DocumentScreen.route
        ) {
            documentScreen(navController = navController)
        }

        composable(
            route = Screen.FinishReviseQuestionScreenObject.route
        ) {
            finishReviseQuestionScreen(
                navController = navController,
                sharedViewModel = sharedViewModel
            )
        }

        composable(
            route = Screen.FinishReviseQuestionScreenForBook.route
        ) {
            finishReviseQuestionScreenForBook(
                navController = navController,
                sharedViewModel = sharedViewModel,
                bookWiseSolutionViewModel = bookWiseSolutionViewModel
            )
        }

        composable(
            route = Screen.PracticeQuestionScreenObject.route
        ) {
            practiceQuestionScreen(navController = navController,
                bookWiseSolutionViewModel = bookWiseSolutionViewModel, activity = activity)
        }

        composable(
            route = Screen.PracticeSplashScreenObject.route
        ) {
            practiceSplashScreen(navController = navController)
        }

        composable(
            route = Screen.MemoryFlashcardScreen.route
        ) {
            memoryFlashcardScreen()
        }

        composable(
            route = Screen.FormulaSheetScreen.route,
            arguments = listOf(
                navArgument("chapterId") { type = NavType.StringType },
                navArgument("subjectName") { type = NavType.StringType }
            )
        ) {
            formulaSheetScreen(navController = navController)
        }

        composable(
            route = Screen.FormulaSheetDetailsScreen.route,
            arguments = listOf(
                navArgument("flashCardId") { type = NavType.StringType },
                navArgument("subjectName") { type = NavType.StringType }
            )
        ) {
            formulaSheetDetailsScreen(
                navController = navController,
                sharedViewModel = sharedViewModel
            )
        }

        composable(
            route = Screen.LearnViewAllScreenObject.route
        ) {
            learnViewAllScreen(navController = navController, sharedViewModel)
        }

        composable(route = Screen.ExerciseScreenObject.route) {
            exerciseScreen(navController = navController)
        }

        composable(route = Screen.ExerciseAttemptScreenObject.route) {
            exerciseAttemptScreen(
                navController = navController,
                bookWiseSolutionViewModel = bookWiseSolutionViewModel
            )
        }

        composable(route = Screen.ExerciseEndScreenObject.route) {
            exerciseEndScreen(
                navController = navController
            )
        }

        // PYQ nested graph
        navigation(
            startDestination = Screen.PYQSplashScreenObject.route,
            route = Screen.PYQNestedGraph.route
        ) {
            composable(route = Screen.PYQSplashScreenObject.route) {
                pyqSplashScreen(navController = navController)
            }
            composable(route = Screen.PYQScreenObject.route) {
                pyqScreen(navController = navController)
            }
            composable(route = Screen.PYQEndScreenObject.route) {
                pyqEndScreen(navController = navController)
            }
        }

        composable(
            route = Screen.SearchFlashcardScreen.route
        ) {
            searchFlashcardScreen(navController = navController)
        }
    }
}

@Composable
private fun <T> ObserveAsEvent(
    flow: Flow<T>,
    onEvent: (T) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the flow and the lifecycle, so passing a different flow cancels the old collector
    // and starts a new one.
    LaunchedEffect(flow, lifecycleOwner.lifecycle) {
        // Collection runs only while the owner is at least STARTED. It is cancelled on stop and
        // restarted on the next start, so onEvent never runs while the UI is stopped.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { onEvent(it) }
        }
    }
}

@Composable
inline fun <reified T : ViewModel> NavBackStackEntry.sharedViewModel(
    navController: NavController
): T {
    // Scoping to the parent graph's back stack entry makes every destination inside one nested
    // graph get the same ViewModel instance. With no parent route, the ViewModel falls back to the
    // default owner.
    val parentGraph = this.destination.parent?.route
    return if (parentGraph != null) {
        hiltViewModel<T>(
            remember(this) { navController.getBackStackEntry(parentGraph) }
        )
    } else {
        hiltViewModel<T>()
    }
}

fun getStartDestination(): String {
    // Each matched key is cleared to "" as soon as it is read, so it steers only one call. Any
    // later call, or a null, empty or unknown value, falls through to the else branch.
    val startDestination = when(SLSharedPreference.slNavigation ?:"") {
        "goal" -> {
            SLSharedPreference.slNavigation = ""
            Screen.SplashScreen.route
        }
        "Chapter" -> {
            SLSharedPreference.slTabIndex = 0
            SLSharedPreference.slNavigation = ""
            Screen.PelroRexChapterScreen.route
        }
        "Home" -> {
            SLSharedPreference.slTabIndex = 0
            SLSharedPreference.slNavigation = ""
            Screen.Home.route
        }
        "flashcard_deck" -> {
            SLSharedPreference.slNavigation = ""
            Screen.FlashCardScreen.route
        }
        "Resume" -> {
            SLSharedPreference.slNavigation = ""
            Screen.LearnPracticeAnReviseScreen.route
        }
        "History" -> {
            SLSharedPreference.slNavigation = ""
            Screen.MyLibraryScreen.route
        }
        "LearnPractice" -> {
            SLSharedPreference.slNavigation = ""
            Screen.LearnPracticeAnReviseScreen.route
        }
        "ViewAll" -> {
            SLSharedPreference.slNavigation = ""
            Screen.ViewAllScreen.route
        }
        "SearchFlashcard" -> {
            SLSharedPreference.slNavigation = ""
            Screen.SearchFlashcardScreen.route
        }
        "practiceSplashScreen" -> {
            SLSharedPreference.slNavigation = ""
            Screen.PracticeSplashScreenObject.route
        }
        "practiceEndScreen" -> {
            SLSharedPreference.slNavigation = ""
            Screen.PracticeEndScreen.route
        }
        "GoalLanding" -> {
            SLSharedPreference.slNavigation = ""
            Screen.GoalSettingScreen.route
        }
        "exercise" -> {
            SLSharedPreference.slNavigation = ""
            Screen.ExerciseScreenObject.route
        }
        else -> {
            // Only the Chapter, Home and default branches reset the tab index. Every other branch
            // leaves slTabIndex as it was.
            SLSharedPreference.slTabIndex = 0
            // A null userDto is not tenant 1, so it starts on PelroRexChapterScreen.
            if (SLSharedPreference.userDto?.tenantId == 1) Screen.Home.route else Screen.PelroRexChapterScreen.route
        }
    }
    return startDestination
}
