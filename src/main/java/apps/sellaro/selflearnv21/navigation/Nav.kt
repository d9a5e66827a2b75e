/*
 * Builds the app's whole navigation graph in one composable and picks the screen it opens on. Nav
 * creates the NavController, reacts to connectivity, and creates one FlashcardViewModel,
 * BookWiseSolutionViewModel and SharedViewModel outside the NavHost, then hands those same
 * instances to many destinations, so those screens share state instead of each owning a copy.
 * getStartDestination turns a one-shot preference key into the start route and clears the key as
 * it goes. The sharedViewModel extension lets a destination inside a nested graph, such as the PYQ
 * graph, get a view model scoped to that graph's back stack entry.
 */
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
import androidx.compose.runtime.saveable.rememberSaveable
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
import apps.sellaro.selflearnv21.bookWiseSolution.screen.BookWiseChapterScreen
import apps.sellaro.selflearnv21.bookWiseSolution.screen.ChapterWiseExerciseScreen
import apps.sellaro.selflearnv21.chapterScreen.screen.ViewAllBsBookScreen
import apps.sellaro.selflearnv21.exercise.exerciseAttempt.screen.ExerciseAttemptScreen
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.screen.ExerciseEndScreen
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.screen.ExerciseScreen
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen.FormulaSheetDetailsScreen
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen.FormulaSheetList
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen.InteractiveActivityViewAllScreen
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen.LearnViewAllScreen
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen.ViewBookmarkScreen
import apps.sellaro.selflearnv21.myLibrary.screen.LikeVideoViewAllScreen
import apps.sellaro.selflearnv21.myLibrary.screen.MyLibraryScreen
import apps.sellaro.selflearnv21.screens.PracticeEndScreen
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
    // connectivityState is read through a delegate, so each change to it recomposes Nav and
    // recomputes isConnected.
    val connectionState by connectivityState()

    // Every state other than Available counts as offline, including whatever state is reported
    // first.
    val isConnected = connectionState == ConnectionState.Available

    val systemUiController = rememberSystemUiController()
    val mContext = LocalContext.current
    // The safe cast yields null when the composition's context is not itself an Activity; the
    // result goes only to PracticeQuestionsRoute.
    val activity = LocalContext.current as? Activity

    // When the connection is lost, users not on tenant 1 are sent to the LMS main activity.
    LaunchedEffect(isConnected) {
        // The effect restarts whenever isConnected flips and also runs on first composition, so
        // starting offline redirects at once; going back online runs the effect again but does
        // nothing.
        if (!isConnected) {
            val isAblnAdmin = SLSharedPreference.userDto?.tenantId == 1
            if (!isAblnAdmin) {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    // setClassName with a Context takes the package from that context, so the
                    // named activity must belong to this application's package.
                    setClassName(mContext, "apps.sellaro.lms.MainActivity")
                }
                // Nav does not finish or pop anything here, so its own activity and back stack are
                // left as they were.
                mContext.startActivity(intent)
            }
        }
    }
    // These three view models are created at Nav's level, not per destination, so they are scoped
    // to the owner of Nav's composition and outlive individual back stack entries.
    val flashcardViewModel = hiltViewModel<FlashcardViewModel>()
    val bookWiseSolutionViewModel = hiltViewModel<BookWiseSolutionViewModel>()
    // sharedViewModel is passed to over a dozen destinations, among them the bookmark, history,
    // library, practice-end, view-all and finish-revise screens, so values one screen sets are
    // seen by the others.
    val sharedViewModel = hiltViewModel<SharedViewModel>()
    val coroutineScope = rememberCoroutineScope()
    val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)

    // drawerState.open() is a suspend function, so the lambda launches it on the remembered scope;
    // the lambda is handed only to the Home destination.
    val openDrawer: () -> Unit = {
        coroutineScope.launch {
            drawerState.open()
        }
    }
    // The start route is computed once and kept, because the one-shot key is cleared on the
    // first read and a later call could return a different route.
    val startDestination = rememberSaveable { getStartDestination() }
    // Every route getStartDestination can return is registered below, which NavHost needs because
    // the start destination must exist in this graph.
    NavHost(navController = navController, startDestination = startDestination) {
        composable(route = Screen.Login.route) {
            loginScreen(navController = navController)
        }
        composable(
            route = Screen.Home.route,
        ) {
            // Calls of the form Name(...)(it) first build something from the arguments and then
            // invoke it with the current NavBackStackEntry to produce the screen.
            NavKtNav2_2(
                navController = navController,
                openDrawer = openDrawer,
                systemUiController = systemUiController
            )(it)
        }
        composable(
            route = Screen.NotificationScreen.route
        ) {
            NotificationsDestination(navController = navController)(it)
        }
        composable(
            route = Screen.HomeWorkScreen.route
        ) {
            HomeWorkDestination(navController = navController)(it)
        }
        composable(
            route = Screen.ChapterWiseExerciseScreen.route
        ) {
            // bookWiseSolutionViewModel is shared by this screen and the revise-for-book,
            // revise-question, finish-for-book, practice-question and exercise-attempt
            // destinations, so state set here stays visible there.
            ChapterWiseExerciseScreen(onPopBackStack = NavRoute3Back(navController), navController = navController, sharedViewModel = sharedViewModel, model = bookWiseSolutionViewModel)
        }
        composable(
            route = Screen.MyLibraryScreen.route
        ) {
            MyLibraryScreen(onPopBackStack = NavRoute3Back(navController), navController = navController, sharedViewModel = sharedViewModel)
        }
        composable(
            route = Screen.BookMarkScreen.route
        ) {
            MyBookMarkDestination(navController =  navController, sharedViewModel)(it)
        }
        composable(
            route = Screen.HistoryViewAllScreen.route
        ) {
            HistoryViewAllDestination(navController = navController, sharedViewModel)(it)
        }
        composable(
            route = Screen.SplashScreen.route
        ) {
            SplashDestination(navController = navController)(it)
        }
        composable(
            route = Screen.GoalSettingEndScreen.route
        ) {
            GoalSettingEndDestination(sharedViewModel = sharedViewModel, navController = navController, mainViewModel = mainViewModel)(it)
        }
        composable(
            route = Screen.GoalSettingScreen.route
        ) {
            GoalSettingDestination(navController = navController)(it)
        }
        composable(
            route = Screen.ViewAllBsBookScreen.route
        ) {
            ViewAllBsBookScreen(onPopBackStack = NavRoute3Back(navController), navController = navController)
        }
        composable(
            route = Screen.BookWiseChapterScreen.route
        ) {
            BookWiseChapterScreen(onPopBackStack = NavRoute3Back(navController), navController = navController)
        }
        composable(
            route = Screen.InteractiveActivityViewAllScreen.route
        ) {
            InteractiveActivityViewAllScreen(onPopBackStack = NavRoute3Back(navController), sharedViewModel = sharedViewModel)
        }
        composable(
            route = Screen.PracticeEndScreen.route
        ) {
            PracticeEndScreen(navController =  navController, sharedViewModel = sharedViewModel)
        }
        composable(
            route = Screen.ViewAllScreen.route
        ) {
            NavKtNav2_17(navController = navController, sharedViewModel)(it)
        }
        composable(
            route = Screen.LikeVideoViewAllScreen.route
        ) {
            LikeVideoViewAllScreen(onPopBackStack = NavRoute3Back(navController))
        }
        composable(
            route = Screen.ViewAllReviseScreen.route
        ) {
            NavKtNav2_16(navController =  navController, sharedViewModel = sharedViewModel)(it)
        }
        composable(
            route = Screen.ViewBookmarkScreen.route
        ) {
            ViewBookmarkScreen()
        }
        composable(
            route = Screen.PelroRexChapterScreen.route
        ) {
            NavKtNav2_18(navController = navController)(it)
        }
        composable(
            route = Screen.FlashCardScreen.route
        ) {
            // FlashCardScreen, QuestionScreenLoading and ReviseQuestionScreen all receive the same
            // flashcardViewModel instance.
            NavKtNav2_19(flashcardViewModel = flashcardViewModel, navController = navController)(it)
        }

        composable(
            route = Screen.LearnPracticeAnReviseScreen.route
        ) {
            NavKtNav2_20(navController = navController, sharedViewModel)(it)
        }

        composable(
            route = Screen.ReviseLoadingForBookScreen.route
        ) {
            NavKtNav2_21(bookWiseSolutionViewModel = bookWiseSolutionViewModel, navController = navController)(it)
        }

        composable(
            route = Screen.QuestionScreenLoading.route
        ) {
            ReviseLoadingRoute(flashcardViewModel = flashcardViewModel, navController = navController)(it)
        }

        composable(
            route = Screen.ReviseQuestionScreen.route
        ) {
            // This is the only destination given both shared feature view models, flashcard and
            // book-wise.
            ReviseQuestionsRoute(
                flashcardViewModel = flashcardViewModel,
                navController = navController,
                bookWiseSolutionViewModel = bookWiseSolutionViewModel
            )(it)
        }

        composable(
            route = Screen.ReviseQuestionBookScreen.route
        ) {
            ReviseQuestionBookRoute(bookWiseSolutionViewModel = bookWiseSolutionViewModel, navController = navController)(it)
        }

        composable(
            route = Screen.DocumentScreen.route
        ) {
            DocumentRoute(navController = navController)(it)
        }

        composable(
            route = Screen.FinishReviseQuestionScreenObject.route
        ) {
            FinishReviseQuestionRoute(
                navController = navController,
                sharedViewModel = sharedViewModel
            )(it)
        }

        composable(
            route = Screen.FinishReviseQuestionScreenForBook.route
        ) {
            FinishReviseQuestionForBookRoute(
                navController = navController,
                sharedViewModel = sharedViewModel,
                bookWiseSolutionViewModel = bookWiseSolutionViewModel
            )(it)
        }

        composable(
            route = Screen.PracticeQuestionScreenObject.route
        ) {
            PracticeQuestionsRoute(navController = navController,
                bookWiseSolutionViewModel = bookWiseSolutionViewModel, activity = activity)(it)
        }

        composable(
            route = Screen.PracticeSplashScreenObject.route
        ) {
            PracticeSplashRoute(navController = navController)(it)
        }

        composable(
            route = Screen.MemoryFlashcardScreen.route
        ) {
            ComposableSingletonsNavKt.memoryFlashcardContent(it)
        }

        composable(
            route = Screen.FormulaSheetScreen.route,
            arguments = listOf(
                navArgument("chapterId") { type = NavType.StringType },
                navArgument("subjectName") { type = NavType.StringType }
            )
        ) {
            // The arguments are declared as strings and parsed here: "12" gives chapterId 12,
            // while a missing or non-numeric value such as "abc" gives 0; a missing subjectName
            // gives an empty chapterName.
            FormulaSheetList(
                onPopBackStack = NavRoute3Back(navController),
                navController = navController,
                chapterId = it.arguments?.getString("chapterId")?.toIntOrNull() ?: 0,
                chapterName = it.arguments?.getString("subjectName").orEmpty()
            )
        }

        composable(
            route = Screen.FormulaSheetDetailsScreen.route,
            arguments = listOf(
                navArgument("flashCardId") { type = NavType.StringType },
                navArgument("subjectName") { type = NavType.StringType }
            )
        ) {
            // Same parsing as the formula sheet list: flashCardId "7" gives 7, anything missing or
            // non-numeric gives 0, and the argument key keeps its capital C while the parameter is
            // flashcardId.
            FormulaSheetDetailsScreen(
                onPopBackStack = NavRoute3Back(navController),
                navController = navController,
                sharedViewModel = sharedViewModel,
                flashcardId = it.arguments?.getString("flashCardId")?.toIntOrNull() ?: 0,
                chapterName = it.arguments?.getString("subjectName").orEmpty()
            )
        }

        composable(
            route = Screen.LearnViewAllScreenObject.route
        ) {
            LearnViewAllScreen(navController = navController, onPopBackStack = NavRoute3Back(navController), sharedViewModel = sharedViewModel)
        }

        // ExerciseScreen is the start route when slNavigation holds "exercise"; of the three
        // exercise destinations only ExerciseAttemptScreen gets the shared
        // bookWiseSolutionViewModel.
        composable(route = Screen.ExerciseScreenObject.route) {
            ExerciseScreen(navController = navController)
        }

        composable(route = Screen.ExerciseAttemptScreenObject.route) {
            ExerciseAttemptScreen(
                navController = navController,
                bookWiseSolutionViewModel = bookWiseSolutionViewModel
            )
        }

        composable(route = Screen.ExerciseEndScreenObject.route) {
            ExerciseEndScreen(
                navController = navController
            )
        }

        // PYQ nested graph
        navigation(
            startDestination = Screen.PYQSplashScreenObject.route,
            route = Screen.PYQNestedGraph.route
        ) {
            // Navigating to PYQNestedGraph opens PYQSplashScreenObject first; these three
            // destinations have that graph as their parent, which is what the sharedViewModel
            // extension looks up to scope a view model to the graph.
            composable(route = Screen.PYQSplashScreenObject.route) {
                PyqSplashNavContent(navController = navController)(it)
            }
            composable(route = Screen.PYQScreenObject.route) {
                PyqScreenNavContent(navController = navController)(it)
            }
            composable(route = Screen.PYQEndScreenObject.route) {
                PreviousQuestionsDestination(navController = navController)(it)
            }
        }

        composable(
            route = Screen.SearchFlashcardScreen.route
        ) {
            // SearchFlashcardScreen can also be the start route, when slNavigation holds
            // "SearchFlashcard".
            SearchFlashcardDestination(navController = navController)(it)
        }
    }
}

@Composable
private fun <T> ObserveAsEvent(
    flow: Flow<T>,
    onEvent: (T) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(flow, lifecycleOwner.lifecycle) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { onEvent(it) }
        }
    }
}

@Composable
inline fun <reified T : ViewModel> NavBackStackEntry.sharedViewModel(
    navController: NavController
): T {
    // For destinations placed directly in the NavHost the parent is the root graph, which has no
    // route because NavHost is given none, so they take the else branch.
    val parentGraph = this.destination.parent?.route
    return if (parentGraph != null) {
        // remember(this) looks the parent entry up once per entry; the view model then lives as
        // long as the parent graph's entry, so every destination in that nested graph gets the
        // same instance, and getBackStackEntry throws if that route is not on the back stack.
        hiltViewModel<T>(
            remember(this) { navController.getBackStackEntry(parentGraph) }
        )
    } else {
        // Without a parent route the view model is scoped to the current LocalViewModelStoreOwner,
        // which inside a composable destination is that destination's own entry.
        hiltViewModel<T>()
    }
}

/**
 * A null slNavigation is treated as empty, and matching is exact and case-sensitive, so "home"
 * does not match "Home" and falls to else. Each matched key clears slNavigation, so the next call
 * takes else: with "Resume" the first call returns LearnPracticeAnReviseScreen and a second call
 * returns Home for tenant 1 or PelroRexChapterScreen otherwise.
 */
fun getStartDestination(): String {
    val startDestination = when(SLSharedPreference.slNavigation ?:"") {
        "goal" -> {
            SLSharedPreference.slNavigation = ""
            Screen.SplashScreen.route
        }
        "Chapter" -> {
            // slTabIndex is reset to 0 only for "Chapter", "Home" and the else branch; the other
            // keys leave the stored tab index unchanged.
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
            // "Resume" and "LearnPractice" lead to the same route; both clear the key the same
            // way.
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
            // This branch does not clear slNavigation, so an unmatched value stays stored and
            // lands here again on the next call.
            SLSharedPreference.slTabIndex = 0
            // A null userDto is not tenant 1, so it starts on PelroRexChapterScreen.
            if (SLSharedPreference.userDto?.tenantId == 1) Screen.Home.route else Screen.PelroRexChapterScreen.route
        }
    }
    return startDestination
}
