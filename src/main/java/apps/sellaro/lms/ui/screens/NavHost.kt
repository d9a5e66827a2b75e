/*
 * Builds the app's navigation graph: a Compose NavHost that maps the routes of Screen, the
 * selflearnv21 Screen and BottomNavigationScreens to screen composables, with slide transitions on
 * some of them. Before the graph is built, it creates state owned at this level: a bottom drawer
 * with the sheet to show, a side drawer, two Hilt view models and the system UI controller. It
 * then hands openSheet, openDrawer and those objects down to the screens that take them. The start
 * destination depends on the session token, and notificationBody also feeds DeepLinkUtils for
 * several routes' arguments. Many destination bodies call Screen.setExtraCondition as they
 * compose, so the condition in force is whichever one the last composed destination set.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.tween
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.DrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomDrawerState
import androidx.compose.material.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import apps.sellaro.lms.core.util.Constants
import apps.sellaro.lms.assessments.presentation.TestFinishScreen
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.cyot.cyotSharedViewModel.CyotSharedViewModal
import apps.sellaro.lms.deepLinking.DeepLinkUtils
import apps.sellaro.lms.ui.viewmodels.MainViewModel
import apps.sellaro.selflearnv21.utils.SharedViewModel
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.heapanalytics.android.Heap
import com.heapanalytics.android.config.Options
import kotlinx.coroutines.launch

/**
 * notificationBody is passed to DeepLinkUtils for the start route and for several routes'
 * arguments, and is also handed on to HomeContent together with isFromSlError. mainViewModel is
 * read only for its sessionManager token and sharedPreferences.
 */
@ExperimentalMaterialApi
@Composable
fun Nav(
    fragmentManager: FragmentManager, navController: NavHostController,
    notificationBody: String?,
    isFromSlError: Boolean? = false,
    mainViewModel: MainViewModel = hiltViewModel()
) {

    // LocalContext is a composition local, so it must be read here in composition; the
    // LaunchedEffect block below is a plain suspend lambda and could not read it, so it captures
    // this value instead.
    val context = LocalContext.current
    // The constant key means the effect starts once when Nav enters composition and is not
    // restarted on recomposition. The && chain short-circuits: with a non-null token, the
    // preference and Constants.isProd() are never read. For example, with a null token, the
    // preference stored as true and isProd() true, Heap is initialised; if the preference was
    // never written, the default false stops it.
    LaunchedEffect(true) {
        // Pre-login analytics only run for logged-out users in production when enabled
        if (mainViewModel.sessionManager.token == null && mainViewModel.sharedPreferences.getBoolean(
                "is_pre_login_heap_events_enabled",
                false
            ) && Constants.isProd()
        ) {
            // Default Options are used, so Heap runs with its library defaults and no extra
            // configuration.
            val options = Options()
            Heap.init(context, "YOUR_HEAP_APP_ID", options)
        }
    }

    // Remembered at this level and passed to the Exploratory, LearnPracticeAnRevise,
    // PracticeQuestion and PelroRex bottom-navigation screens, so those screens work on the same
    // controller.
    val systemUiController = rememberSystemUiController()
    // Called outside any destination block, so the view model is scoped to the owner that hosts
    // Nav rather than to one back stack entry; the screens that receive it share one instance
    // across navigation.
    val sharedViewModel = hiltViewModel<SharedViewModel>()
    // Obtained the same way as sharedViewModel, so the CYOT step screens, create-test, homepage
    // and view-result destinations all read and write one shared instance while moving through
    // that flow.
    val cyotSharedViewModel = hiltViewModel<CyotSharedViewModal>()

    // Starts closed; only openSheet below opens it in this composable.
    val bottomDrawerState = rememberBottomDrawerState(BottomDrawerValue.Closed)
    // Remembered state, so the chosen sheet survives recomposition; it starts null, meaning no
    // sheet has been picked yet.
    var currentBottomSheet by remember { mutableStateOf<BottomSheetScreen?>(null) }
    val scope = rememberCoroutineScope()

    // Passed to screens as a callback. Opening the drawer is a suspend call, so it runs in the
    // composition-bound scope; that scope is cancelled when Nav leaves composition, which also
    // cancels an open animation in progress.
    val openSheet: (BottomSheetScreen) -> Unit = {
        scope.launch {
            // The sheet is set before open() so that the content for the requested sheet is
            // already chosen when the drawer starts to animate open.
            currentBottomSheet = it
            bottomDrawerState.open()
        }
    }

    // A separate side drawer state, also starting closed, independent of the bottom drawer above.
    val drawerState = rememberDrawerState(DrawerValue.Closed)

    // Callback given to screens that need to open the side drawer; like openSheet, it launches
    // open() because it suspends.
    val openDrawer: () -> Unit = {
        scope.launch {
            drawerState.open()
        }
    }

    // Computed from notificationBody on every composition of Nav; it is used only when a session
    // token is present.
    val startDestination = DeepLinkUtils.getStartDestination(notificationBody)

    // These two values are shared by every navSlideIn call in the graph, so changing one changes
    // every destination that uses it.
    val slideAnimationTime = 600
    val fadeAnimationTime = 300

    // Passed as the second argument of each navSlideOut call below, alongside slideAnimationTime.
    val slideOutAnimationSpec = 900

    // With a null token the graph starts on Exploratory whatever the deep link says; with a token
    // it starts on the route DeepLinkUtils chose from notificationBody.
    NavHost(navController = navController,
        startDestination = if (mainViewModel.sessionManager.token == null) Screen.Exploratory.route else startDestination) {

        composable(Screen.LandingScreen.route) {
            // The condition is true unless the current route equals MyProfile. route is nullable,
            // and the nullable String equals extension returns false for a null route, so with no
            // current route the negation yields true; with MyProfile current it yields false.
            Screen.setExtraCondition {  !it.current.destination?.route.equals(Screen.MyProfile.route) }
            // Runs on each composition of the landing destination, so every visit clears the
            // came-from-profile-photos state.
            Screen.resetCameFromProfilePhotos()
            // Receives openSheet so the landing screen can raise the shared bottom drawer.
            LandingScreenContent(navController, openSheet)
        }

        // Logged-out users start here; the screen also receives the system UI controller
        // remembered above.
        composable(Screen.Exploratory.route) {
            Screen.setExtraCondition { true }
            ExploratoryContent(systemUiController, navController)
        }

        composable(Screen.VerifyPhone.route) {
            Screen.setExtraCondition { true }
            VerifyPhoneContent(navController)
        }

        // Only enter and pop-exit transitions are given, so the exit and pop-enter cases fall back
        // to the NavHost defaults. Both trailing lambdas return their argument unchanged.
        composable(Screen.OTPVerify.route,
            enterTransition = {
                navSlideIn(
                    slideAnimationTime,
                    fadeAnimationTime
                ) {
                    it
                }
            },
            popExitTransition = {
                navSlideOut(
                    slideAnimationTime,
                    slideOutAnimationSpec,
                ) {
                    it
                }
            }) {
            Screen.setExtraCondition { true }
            OTPVerifyContent(navController)
        }



        composable(Screen.Login.route) {
            Screen.setExtraCondition { true }
            LoginContent(navController)
        }

        // shouldCheckLiveClasses defaults to true, so navigating to Home without it behaves as if
        // true had been passed.
        composable(Screen.Home.route, arguments = listOf(navArgument("shouldCheckLiveClasses") {
            type = NavType.BoolType
            defaultValue = true
        })) {
            // True only while the current route is Home; a null route gives false through the
            // nullable equals extension. Settings and HomeWorkScreen set the same condition.
            Screen.setExtraCondition { it.current.destination?.route.equals(Screen.Home.route) }
            // Home is the one destination that receives notificationBody, isFromSlError and the
            // fragment manager.
            HomeContent(
                notificationBody,
                isFromSlError,
                navController,
                fragmentManager
            )
        }

        // studentAssignmentId is typed as Int, so the route must supply a value that parses as an
        // integer; neither argument has a default or is nullable. All four transitions are set
        // here: the forward exit and the pop-enter lambdas use the negated argument, while the
        // enter and pop-exit lambdas return it as is.
        composable(Screen.Score.route, arguments = listOf(navArgument("studentAssignmentId") {
            type = NavType.IntType
        }, navArgument("assignmentName") {
            type = NavType.StringType
        }), enterTransition = {
            navSlideIn(
                slideAnimationTime,
                fadeAnimationTime
            ) {
                it
            }
        }, exitTransition = { navSlideOut(slideAnimationTime, slideOutAnimationSpec) { -it } },
            popEnterTransition = {
                navSlideIn(slideAnimationTime, fadeAnimationTime) {
                    -it
                }
            }, popExitTransition = {
                navSlideOut(
                    slideAnimationTime,
                    slideOutAnimationSpec
                ) {
                    it
                }
            }) {
            Screen.setExtraCondition { true }
            ScoreContent(navController)
        }

        // Both arguments are strings with no default, so id reaches the screen as text. The
        // pop-exit lambda is negated here, unlike the OTP and WriteUs destinations, where it is
        // returned unchanged.
        composable(Screen.QuestionWiseAnalysis.route, arguments = listOf(navArgument("id") {
            type = NavType.StringType
        }, navArgument("assignmentName") {
            type = NavType.StringType
        }), enterTransition = {
            navSlideIn(
                slideAnimationTime,
                fadeAnimationTime
            ) {
                it
            }
        }, popExitTransition = {
            navSlideOut(
                slideAnimationTime,
                slideOutAnimationSpec
            ) {
                -it
            }
        }) {
        Screen.setExtraCondition { true }
            QuestionWiseAnalysisContent(navController)
        }

        // Same transition pattern as QuestionWiseAnalysis, keyed by studentTestId and testName
        // strings.
        composable(Screen.TestQuestionWiseAnalysisScreen.route, arguments = listOf(navArgument("studentTestId") {
            type = NavType.StringType
        }, navArgument("testName") {
            type = NavType.StringType
        }), enterTransition = {
            navSlideIn(
                slideAnimationTime,
                fadeAnimationTime
            ) {
                it
            }
        }, popExitTransition = {
            navSlideOut(
                slideAnimationTime,
                slideOutAnimationSpec
            ) {
                -it
            }
        }) {
            Screen.setExtraCondition { true }
            TestQuestionWiseAnalysisScreenContent(navController)
        }

        // This destination does not call setExtraCondition, so whatever condition the previously
        // composed destination set stays in force while it is shown.
        composable(Screen.CyotTestQuestionWiseAnalysisScreen.route) {
            CyotTestQuestionWiseAnalysisScreenContent(navController)
        }

        // Only exit and pop-enter are customised, both with negated lambdas; entering Settings and
        // popping off it use the NavHost defaults.
        composable(Screen.Settings.route,
            exitTransition = { navSlideOut(slideAnimationTime, slideOutAnimationSpec) { -it } },
            popEnterTransition = {
                navSlideIn(slideAnimationTime, fadeAnimationTime) {
                    -it
                }
            }) {
            Screen.setExtraCondition {  it.current.destination?.route.equals(Screen.Home.route) }
            SettingsContent(navController)
        }

        composable(Screen.WriteUs.route, enterTransition = {
            navSlideIn(
                slideAnimationTime,
                fadeAnimationTime
            ) {
                it
            }
        }, popExitTransition = {
            navSlideOut(
                slideAnimationTime,
                slideOutAnimationSpec
            ) {
                it
            }
        }) {
            Screen.setExtraCondition { true }
            WriteUsContent(navController)
        }

        // The argument list is not fixed here: DeepLinkUtils builds it from notificationBody and
        // the given route key, so what this route accepts follows the notification content.
        composable(
            Screen.HomeWorkScreen.route,
            arguments = DeepLinkUtils.getNavArgumentsForRoute(
                notificationBody,
                "PENDING-HOMEWORKS"
            ),
            exitTransition = { navSlideOut(slideAnimationTime, slideOutAnimationSpec) { -it } },
            popEnterTransition = {
                navSlideIn(slideAnimationTime, fadeAnimationTime) {
                    -it
                }
            }) {
            Screen.setExtraCondition {  it.current.destination?.route.equals(Screen.Home.route) }
            // Receives both openSheet and openDrawer, so this screen can open either drawer.
            HomeWorkScreenContent(openSheet, openDrawer, navController)
        }

        composable(Screen.TermAndConditions.route) {
            Screen.setExtraCondition { true }
            TermAndConditionsContent(navController)
        }

        // The url argument is a required string with no default.
        composable(
            Screen.ImagePreView.route,
            arguments = listOf(navArgument("url") { type = NavType.StringType })
        ) {
            Screen.setExtraCondition { true }
            ImagePreViewContent(navController)
        }

        composable(
            Screen.PdfPreView.route,
            arguments = listOf(navArgument("url") { type = NavType.StringType })
        ) {
            Screen.setExtraCondition { true }
            PdfPreViewContent(navController)
        }

        composable(Screen.PrivacyPolicy.route) {
            Screen.setExtraCondition { true }
            PrivacyPolicyContent(navController)
        }

        // No setExtraCondition call, so the condition left by the previously composed destination
        // carries over.
        composable(Screen.Notices.route) {
            NoticesContent(navController)
        }

        composable(Screen.ReferAndEarn.route) {
            Screen.setExtraCondition { true }
            ReferAndEarnContent(navController)
        }

        composable(Screen.HowToVideo.route) {
            Screen.setExtraCondition { true }
            HowToVideoContent(navController)
        }

        // Enter and pop-exit return the argument unchanged; the other two transitions use the
        // NavHost defaults.
        composable(
            Screen.ProfilePhotosScreen.route,
            enterTransition = {
                navSlideIn(slideAnimationTime, fadeAnimationTime) {
                    it
                }
            }, popExitTransition = {
                navSlideOut(
                    slideAnimationTime, slideOutAnimationSpec
                ) {
                    it
                }
            }
        ) {
            Screen.setExtraCondition { true }
            ProfilePhotosScreenContent(navController)
        }

        // Arguments come from DeepLinkUtils for this route key; the screen gets openSheet but no
        // setExtraCondition call, so the earlier condition persists.
        composable(
            Screen.PreviousPaper.route,
            arguments = DeepLinkUtils.getNavArgumentsForRoute(
                notificationBody,
                "PYP-TESTS-SCREEN"
            )
        ) {
            PreviousPaperContent(openSheet, navController)
        }

        // The one place with all four transitions written as single-line calls; forward exit and
        // pop-enter are negated, and the other two are not.
        composable(
            Screen.TestReport.route,
            enterTransition = {
                navSlideIn(slideAnimationTime, fadeAnimationTime) {
                    it
                }
            },
            exitTransition = { navSlideOut(slideAnimationTime, slideOutAnimationSpec) { -it } },
            popEnterTransition = {
                navSlideIn(slideAnimationTime, fadeAnimationTime) {
                    -it
                }
            },
            popExitTransition = { navSlideOut(slideAnimationTime, slideOutAnimationSpec) { it } }
        ) {
            Screen.setExtraCondition { true }
            TestReportContent(navController)
        }

        // Deep-link arguments as for HomeWorkScreen; the screen does not set a condition of its
        // own.
        composable(
            Screen.AcademicReport.route,
            arguments = DeepLinkUtils.getNavArgumentsForRoute(
                notificationBody,
                "CUMULATIVE-REPORTS"
            ),
            exitTransition = { navSlideOut(slideAnimationTime, slideOutAnimationSpec) { -it } },
            popEnterTransition = {
                navSlideIn(slideAnimationTime, fadeAnimationTime) {
                    -it
                }
            }
        ) {
            AcademicReportContent(navController)
        }

        // All four lambdas are negated, unlike most destinations, where enter and pop-exit return
        // the argument as is.
        composable(
            Screen.DetailedAnalysisScreen.route,
            enterTransition = {
                navSlideIn(slideAnimationTime, fadeAnimationTime) {
                    -it
                }
            },
            exitTransition = { navSlideOut(slideAnimationTime, slideOutAnimationSpec) { -it } },
            popEnterTransition = {
                navSlideIn(slideAnimationTime, fadeAnimationTime) {
                    -it
                }
            },
            popExitTransition = { navSlideOut(slideAnimationTime, slideOutAnimationSpec) { -it } }
        ) {
            Screen.setExtraCondition { true }
            DetailedAnalysisScreenContent(navController)
        }

        composable(
            Screen.AttendanceScreen.route
        ) {
            Screen.setExtraCondition { true }
            AttendanceScreenContent(navController)
        }

        // Arguments come from DeepLinkUtils for this route key, and the screen receives openSheet
        // for the bottom drawer.
        composable(Screen.MockTestPapers.route, arguments = DeepLinkUtils.getNavArgumentsForRoute(
            notificationBody,
            "MOCK-TESTS-SCREEN"
        )) {
            MockTestPapersContent(openSheet, navController)
        }

        composable(Screen.ChapterWiseTestPaper.route) {
            ChapterWisePapers()
        }

        composable(Screen.OwnCreatedTestPapers.route) {
            OwnCreatedTestPapers()
        }

        // All four transitions return their argument unchanged, so none of them is negated for
        // this route.
        composable(Screen.MyProfile.route, enterTransition = {
            navSlideIn(
                slideAnimationTime,
                fadeAnimationTime
            ) {
                it
            }
        }, exitTransition = {
            navSlideOut(
                slideAnimationTime,
                slideOutAnimationSpec
            ) {
                it
            }
        }, popEnterTransition = {
            navSlideIn(
                slideAnimationTime,
                fadeAnimationTime
            ) {
                it
            }
        }, popExitTransition = {
            navSlideOut(
                slideAnimationTime,
                slideOutAnimationSpec
            ) {
                it
            }
        }) {
            MyProfileContent(navController, openDrawer)
        }

        composable(Screen.Notifications.route) {
            NotificationsContent(navController, openSheet)
        }

        composable(Screen.Profile.route) {
            ProfileContent(navController, openDrawer)
        }

        // stdAssignmentId is an Int argument and assignmentTitle a string, both required.
        composable(Screen.AssignmentAnalysis.route, arguments = listOf(navArgument("stdAssignmentId") {
            type = NavType.IntType
        }, navArgument("assignmentTitle") {
            type = NavType.StringType
        })) {
            Screen.setExtraCondition { true }
            AssignmentAnalysisContent(navController)
        }

        // syllabus is declared nullable, so the route may carry no value and the screen must
        // handle null.
        composable(Screen.Instructions.route, arguments = listOf(navArgument("syllabus") {
            type = NavType.StringType
            nullable = true
        }), enterTransition = {
            navSlideIn(
                slideAnimationTime,
                fadeAnimationTime
            ) {
                it
            }
        }, popExitTransition = {
            navSlideOut(
                slideAnimationTime,
                slideOutAnimationSpec
            ) {
                it
            }
        }) {
            Screen.setExtraCondition { true }
            InstructionsContent(navController)
        }

        composable(Screen.ChangePassword.route) {
            ChangePasswordContent(navController)
        }

        // id, homeWorkId and assignmentName are all strings, so numeric ids arrive as text.
        composable(Screen.OnlineAssignment.route, arguments = listOf(navArgument("id") {
            type = NavType.StringType
        }, navArgument("homeWorkId") {
            type = NavType.StringType
        }, navArgument("assignmentName") {
            type = NavType.StringType
        })) {
            Screen.setExtraCondition { true }
            OnlineAssignmentContent(navController)
        }

        // Takes four string arguments: flag, id, assignmentName and homeWorkId.
        composable(Screen.Instructions.route, arguments = listOf(navArgument("flag") {
            type = NavType.StringType
        }, navArgument("id") {
            type = NavType.StringType
        }, navArgument("assignmentName") {
            type = NavType.StringType
        }, navArgument("homeWorkId") {
            type = NavType.StringType
        })) {
            Screen.setExtraCondition { true }
            InstructionsFlagContent(navController)
        }

        composable(Screen.OnlineAssessmentsScreen.route) {
            Screen.setExtraCondition { true }

            OnlineAssessmentsScreenContent(navController)
        }

        composable(Screen.BrowseOnlineAssessment.route) {
            Screen.setExtraCondition { true }
            BrowseOnlineAssessmentContent(navController)
        }

        // TestFinishScreen takes no parameters, so it gets neither navController nor any view
        // model from here.
        composable(Screen.TestFinishScreen.route) {
            Screen.setExtraCondition { true }
            TestFinishScreen()
        }

        // Receives openSheet; it sets no extra condition.
        composable(Screen.AllTestsScreen.route) {
            AllTestsScreenContent(openSheet, navController)
        }

        composable(Screen.MyProfile.route) {
            Screen.setExtraCondition { true }
            MyProfileAltContent(navController, openDrawer)
        }

        composable(Screen.Notifications.route) {
            NotificationsAltContent(navController, openSheet)
        }

        composable(Screen.AssignmentAnalysis.route, arguments = listOf(navArgument("stdAssignmentId") {
            type = NavType.IntType
        }, navArgument("assignmentTitle") {
            type = NavType.StringType
        }), enterTransition = {
            navSlideIn(
                slideAnimationTime,
                fadeAnimationTime
            ) {
                it
            }
        }, exitTransition = {
            navSlideOut(
                slideAnimationTime,
                slideOutAnimationSpec
            ) {
                -it
            }
        }, popEnterTransition = {
            navSlideIn(
                slideAnimationTime,
                fadeAnimationTime
            ) {
                -it
            }
        }, popExitTransition = {
            navSlideOut(
                slideAnimationTime,
                slideOutAnimationSpec
            ) {
                it
            }
        }) {
            Screen.setExtraCondition { true }
            AssignmentAnalysisAltContent(navController)
        }

        // Receives both drawer callbacks in addition to navController.
        composable(Screen.PelroRexHomeScreen.route) {
            PelroRexHomeScreenContent(navController, openDrawer, openSheet)
        }



        // Only exit and pop-enter are customised, both negated.
        composable(Screen.FeedbackTestScreen.route,
            exitTransition = { navSlideOut(slideAnimationTime, slideOutAnimationSpec) { -it } },
            popEnterTransition = {
                navSlideIn(slideAnimationTime, fadeAnimationTime) {
                    -it
                }
            }) {
            Screen.setExtraCondition { true }
            FeedbackTestScreenContent(navController)
        }

        composable(Screen.Instructions.route, arguments = listOf(navArgument("syllabus") {
            type = NavType.StringType
            nullable = true
        })) {
            Screen.setExtraCondition { true }
            InstructionsSyllabusContent(navController)
        }

        composable(Screen.TestInstructionsScreen.route) {
            TestInstructionsScreenContent(navController, openSheet)
        }

        composable(Screen.CyotTestInstructionsScreen.route) {
            CyotTestInstructionsScreenContent(navController, openSheet)
        }

        // testId is typed Int, so the route value must parse as an integer.
        composable(Screen.TestSyllabus.route, arguments = listOf(navArgument("testId") {
            type = NavType.IntType
        })) {
            Screen.setExtraCondition { true }
            TestSyllabusContent(navController)
        }

        composable(Screen.CYOTOnlineAssessmentsScreen.route) {
            CYOTOnlineAssessmentsScreenContent(navController)
        }

        composable(Screen.CyotSyllabusScreen.route) {
            CyotSyllabusScreenContent(navController)
        }

        // totalMarks is an Int and isFromTimeBound a Bool, both required with no defaults.
        composable(Screen.CyotViewResultScreenObject.route, arguments = listOf(navArgument("totalMarks") {
            type = NavType.IntType
        }, navArgument("isFromTimeBound") {
            type = NavType.BoolType
        })) {
            // The screen reads results through the shared cyotSharedViewModel rather than through
            // extra arguments.
            CyotViewResultScreenObjectContent(navController, cyotSharedViewModel)
        }

        composable(
            Screen.MyLibrary.route,
            enterTransition = {
                navSlideIn(slideAnimationTime, fadeAnimationTime) {
                    it
                }
            }, popExitTransition = {
                navSlideOut(
                    slideAnimationTime,
                    slideOutAnimationSpec
                ) {
                    it
                }
            }
        ) {
            Screen.setExtraCondition { true }
            MyLibraryContent(navController)
        }


        // Passes the shared sharedViewModel, so bookmarks seen here come from the same instance
        // the selflearnv21 screens use.
        composable(
            Screen.MyBookMarks.route,
            enterTransition = {
                navSlideIn(
                    slideAnimationTime,
                    fadeAnimationTime
                ) { it }
            }, popExitTransition = {
                navSlideOut(
                    slideAnimationTime, slideOutAnimationSpec
                ) {
                    it
                }
            }) {
            Screen.setExtraCondition { true }
            MyBookMarksContent(navController, sharedViewModel)
        }


        composable(Screen.MyPaymentsScreen.route) {
            MyPaymentsScreenContent(navController)
        }

        composable(Screen.VideoSolutionsScreen.route) {
            Screen.setExtraCondition { true }
            VideoSolutionsScreenContent(navController)
        }


        composable(Screen.TutorixVideoListScreen.route) {
            Screen.setExtraCondition { true }
            TutorixVideoListScreenContent(navController)
        }

        // Arguments come from DeepLinkUtils for this route key; the CYOT homepage starts the flow
        // that shares cyotSharedViewModel.
        composable(
            Screen.CyotHomepageScreen.route,
            arguments = DeepLinkUtils.getNavArgumentsForRoute(
                notificationBody,
                "CYOT-HOME-SCREEN"
            )
        ) {
            CyotHomepageScreenContent(cyotSharedViewModel, navController)
        }

        // Arguments are built by DeepLinkUtils from notificationBody with the CYOT step-one error
        // key.
        composable(Screen.CYOTStepOne.route, arguments = DeepLinkUtils.getNavArgumentsForRoute(
            notificationBody,
            "CYOT_STEP_ONE_ERROR"
        )) {
            CYOTStepOneErrorContent(navController, cyotSharedViewModel)
        }

        composable(Screen.CYOTStepOne.route) {
            CYOTStepOneContent(navController, cyotSharedViewModel)
        }

        // The CYOT steps keep their progress in cyotSharedViewModel instead of route arguments,
        // which is why the same instance is passed to every step.
        composable(Screen.CYOTStepTwo.route) {
            CYOTStepTwoContent(navController, cyotSharedViewModel)
        }

        composable(Screen.CyotStepThreeScreen.route) {
            CyotStepThreeScreenContent(navController, cyotSharedViewModel)
        }



        // Create-test reads what the earlier CYOT steps stored in the shared view model.
        composable(Screen.CreateTestScreen.route) {
            CreateTestScreenContent(navController, cyotSharedViewModel)
        }

        composable(Screen.RecommendedVideoListScreen.route) {
            RecommendedVideoListScreenContent(navController)
        }

        // The only destination here that receives nothing at all from Nav.
        composable(Screen.TimeSettingsError.route) {
            TimeSettingsErrorContent()
        }

        composable(Screen.InternetRequiredScreen.route) {
            InternetRequiredScreenContent(navController)
        }
        // The progress report destinations take only navController and set no extra condition.
        composable(Screen.ProgressReportScreen.route) {
            ProgressReportScreenContent(navController)
        }
        composable(Screen.ProgressReportScoreScreen.route) {
            ProgressReportScoreScreenContent(navController)
        }

        // Fully qualified because the imported Screen resolves to
        // apps.sellaro.lms.core.util.Screen, and these routes come from the selflearnv21
        // Screen.
        composable(apps.sellaro.selflearnv21.navigation.Screen.ViewAllScreen.route) {
            ViewAllScreenContent(navController, sharedViewModel)
        }
        composable(apps.sellaro.selflearnv21.navigation.Screen.ViewBookmarkScreen.route) {
            ViewBookmarkScreenContent(navController, sharedViewModel)
        }

        // All four arguments are nullable strings, so the route may omit any of them. The
        // deepLinks list is empty, so no deep link is registered for this destination.
        composable(
            apps.sellaro.selflearnv21.navigation.Screen.LearnPracticeAnReviseScreen.route,
            arguments = listOf(navArgument("subjectId") { type = NavType.StringType; nullable = true },
                navArgument("chapterId") { type = NavType.StringType; nullable = true },
                navArgument("id") { type = NavType.StringType; nullable = true },
                navArgument("topicId") { type = NavType.StringType; nullable = true }
            ), deepLinks = listOf()
        ) {
            // Gets openDrawer and the system UI controller, as PracticeQuestion does.
            LearnPracticeAnReviseScreenContent(navController, openDrawer, systemUiController)
        }


        composable(apps.sellaro.selflearnv21.navigation.Screen.DocumentScreen.route) {

            DocumentScreenContent(navController)
        }

        // subTopicCount and levelsInProgress are declared as strings, so the screen receives text
        // and must parse the counts itself.
        composable(
            apps.sellaro.selflearnv21.navigation.Screen.PracticeQuestionScreenObject.route,
            arguments = listOf(
                navArgument("subjectId") { type = NavType.StringType },
                navArgument("chapterId") { type = NavType.StringType },
                navArgument("chapterName") { type = NavType.StringType },
                navArgument("topicId") { type = NavType.StringType },
                navArgument("topicName") { type = NavType.StringType },
                navArgument("subTopicCount") { type = NavType.StringType },
                navArgument("levelsInProgress") { type = NavType.StringType })
        ) {
            // Receives the same three objects as LearnPracticeAnRevise.
            PracticeQuestionScreenObjectContent(navController, openDrawer, systemUiController)
        }

        composable(apps.sellaro.selflearnv21.navigation.Screen.FinishReviseQuestionScreenObject.route) {
            // Shares sharedViewModel with the other selflearnv21 screens, so the finish screen can
            // read state that the practice and revise flow stored there.
            FinishReviseQuestionScreenObjectContent(navController, sharedViewModel)
        }

        composable(apps.sellaro.selflearnv21.navigation.Screen.GoalSettingScreen.route) {
            GoalSettingScreenContent(navController)
        }

        composable(apps.sellaro.selflearnv21.navigation.Screen.MyLibraryScreen.route) {

            MyLibraryScreenContent(navController, sharedViewModel)
        }
        composable(apps.sellaro.selflearnv21.navigation.Screen.BookMarkScreen.route) {
            BookMarkScreenContent(navController, sharedViewModel)
        }
        composable(apps.sellaro.selflearnv21.navigation.Screen.HistoryViewAllScreen.route) {
            HistoryViewAllScreenContent(navController, sharedViewModel)
        }
        // This route comes from BottomNavigationScreens rather than from either Screen class, and
        // the screen receives openDrawer and the system UI controller.
        composable(BottomNavigationScreens.PelroRex.route) {
            BottomNavigationScreensPelroRexContent(
                navController,
                openDrawer,
                systemUiController
            )
        }
    }
}
