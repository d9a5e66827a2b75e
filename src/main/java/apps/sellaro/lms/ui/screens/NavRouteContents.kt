/*
 * Each function fills one route of Nav() with its screen. It turns the controller into callbacks,
 * most of them a plain popBackStack(), and reads route arguments from currentBackStackEntry
 * through the private argument helper. Missing arguments fall back to defaults: strings become
 * empty, numeric ids become 0 and the instructions flag becomes false. Arguments come from the
 * controller's current (topmost) entry rather than from the entry handed to the destination, so
 * they reflect whichever entry is on top when the function recomposes. Several alternate routes
 * (profile, notifications and assignment analysis) build the same screen as their main route.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import apps.sellaro.lms.assignments.offline.domain.model.HowToVideoScreen
import apps.sellaro.lms.assignments.offline.presentation.HomeWorkScreen
import apps.sellaro.lms.assignments.online.presentation.InstructionScreen
import apps.sellaro.lms.assignments.online.presentation.OnlineAssignmentScreen
import apps.sellaro.lms.assignments.score.presentation.ScoreScreen
import apps.sellaro.lms.landingPage.presentation.LandingScreen
import apps.sellaro.lms.notices.screen.NoticesScreen
import apps.sellaro.lms.notifications.presentation.NotificationsScreen
import apps.sellaro.lms.offlineTestAttempt.InternetRequiredScreen
import apps.sellaro.lms.offlineTestAttempt.TimeSettingsError
import apps.sellaro.lms.overAllProfile.presentation.ProfileScreen
import apps.sellaro.lms.performanceAnalysis.presentation.AssignmentAnalysisScreen
import apps.sellaro.lms.profile.presentation.MyProfileScreen
import apps.sellaro.lms.referAndEarn.screen.ReferAndEarnScreen
import apps.sellaro.lms.studentReport.testReport.presentation.TestReportScreen
import apps.sellaro.lms.tutorix.TutorixVideoListScreen
import apps.sellaro.lms.ui.util.ImageFileView
import apps.sellaro.lms.ui.util.PdfDocumentView
import apps.sellaro.lms.viewSolutions.presentation.VideoSolutionsScreen

/*
 * The content of each route that Nav() registers: each calls its screen with the callbacks Nav()
 * hands in. Route arguments are read from the current back stack entry.
 */

private fun NavHostController.argument(key: String): String? =
    currentBackStackEntry?.arguments?.getString(key)

@Composable
fun LandingScreenContent(
    navController: NavHostController,
    openSheet: (BottomSheetScreen) -> Unit
) {
    LandingScreen(navController = navController, openSheet = openSheet)
}

@Composable
fun ScoreContent(navController: NavHostController) {
    // The score view model reads studentAssignmentId and assignmentName from the route itself.
    ScoreScreen(navController = navController, assignment = null)
}

/**
 * Logout is handed NavigateExploratory and onNavigate is handed NavigateHome, both built from this
 * controller.
 */
@Composable
fun SettingsContent(navController: NavHostController) {
    SettingsScreen(
        navController = navController,
        onLogout = NavigateExploratory(navController),
        onNavigate = NavigateHome(navController)
    )
}

@Composable
fun WriteUsContent(navController: NavHostController) {
    WriteToUsScreen(onPopBackStack = { navController.popBackStack() })
}

@Composable
fun HomeWorkScreenContent(
    openSheet: (BottomSheetScreen) -> Unit,
    openDrawer: () -> Unit,
    navController: NavHostController
) {
    // Bundle.getBoolean returns false for an absent key. So isFromDeepLink is null only when there
    // is no current entry or it has no arguments bundle.
    HomeWorkScreen(
        openSheet = openSheet,
        openDrawer = openDrawer,
        navController = navController,
        isFromDeepLink = navController.currentBackStackEntry?.arguments?.getBoolean("isFromDeepLink")
    )
}

@Composable
fun TermAndConditionsContent(navController: NavHostController) {
    // The terms and privacy routes differ only in the tc value passed: true here, false in
    // PrivacyPolicyContent.
    PolicyScreen(onPopBackStack = { navController.popBackStack() }, tc = true)
}

@Composable
fun PrivacyPolicyContent(navController: NavHostController) {
    PolicyScreen(onPopBackStack = { navController.popBackStack() }, tc = false)
}

@Composable
fun ImagePreViewContent(navController: NavHostController) {
    // A missing url argument becomes an empty string instead of null, so the viewer gets no
    // separate sign that the argument was absent.
    ImageFileView(url = navController.argument("url").orEmpty())
}

@Composable
fun PdfPreViewContent(navController: NavHostController) {
    // This reads the same url key as the image preview and passes it as the uri.
    PdfDocumentView(uri = navController.argument("url").orEmpty())
}

@Composable
fun NoticesContent(navController: NavHostController) {
    NoticesScreen(onPopBackStack = { navController.popBackStack() })
}

@Composable
fun ReferAndEarnContent(navController: NavHostController) {
    ReferAndEarnScreen(onPopBackStack = { navController.popBackStack() })
}

@Composable
fun HowToVideoContent(navController: NavHostController) {
    HowToVideoScreen(onPopBackStack = { navController.popBackStack() }, navController = navController)
}

@Composable
fun ProfilePhotosScreenContent(navController: NavHostController) {
    ProfilePhotosScreen(navController)
}

@Composable
fun TestReportContent(navController: NavHostController) {
    TestReportScreen(navController = navController, onPopBackStack = { navController.popBackStack() })
}

@Composable
fun MyProfileContent(navController: NavHostController, openDrawer: () -> Unit) {
    MyProfileScreen(navController = navController, openDrawer = openDrawer)
}

@Composable
fun MyProfileAltContent(navController: NavHostController, openDrawer: () -> Unit) {
    // This builds the same profile screen as MyProfileContent, for a second route.
    MyProfileScreen(navController = navController, openDrawer = openDrawer)
}

@Composable
fun NotificationsContent(navController: NavHostController, openSheet: (BottomSheetScreen) -> Unit) {
    NotificationsScreen(
        navController = navController,
        openSheet = openSheet,
        onPopBackStack = { navController.popBackStack() }
    )
}

@Composable
fun NotificationsAltContent(navController: NavHostController, openSheet: (BottomSheetScreen) -> Unit) {
    // This uses the same screen and callbacks as NotificationsContent.
    NotificationsScreen(
        navController = navController,
        openSheet = openSheet,
        onPopBackStack = { navController.popBackStack() }
    )
}

@Composable
fun ProfileContent(navController: NavHostController, openDrawer: () -> Unit) {
    ProfileScreen(
        navController = navController,
        openDrawer = openDrawer,
        onPopBackStack = { navController.popBackStack() }
    )
}

@Composable
fun AssignmentAnalysisContent(navController: NavHostController) {
    // getInt returns 0 for an absent key, so the ?: 0 applies only when there is no entry or no
    // bundle. The title falls back to an empty string.
    AssignmentAnalysisScreen(
        navController = navController,
        onPopBackStack = { navController.popBackStack() },
        stdAssignmentId = navController.currentBackStackEntry?.arguments?.getInt("stdAssignmentId") ?: 0,
        assignmentTitle = navController.argument("assignmentTitle").orEmpty()
    )
}

@Composable
fun AssignmentAnalysisAltContent(navController: NavHostController) {
    // This delegates wholly to AssignmentAnalysisContent, so both routes must use the same
    // argument names.
    AssignmentAnalysisContent(navController)
}

@Composable
fun InstructionsFlagContent(navController: NavHostController) {
    // Arguments are read as strings and then parsed. The flag uses toBoolean, which is true only
    // for "true" in any case, so a null or absent value gives false. The ids use toIntOrNull with
    // 0 for absent or non-numeric text: for example "12" gives 12 and "abc" gives 0.
    InstructionScreen(
        navController = navController,
        flag = navController.argument("flag").toBoolean(),
        assignmentId = navController.argument("id")?.toIntOrNull() ?: 0,
        assignmentName = navController.argument("assignmentName").orEmpty(),
        homeWorkId = navController.argument("homeWorkId")?.toIntOrNull() ?: 0
    )
}

@Composable
fun OnlineAssignmentContent(navController: NavHostController) {
    // onNavigate navigates to the given route without popping anything, so the assignment stays
    // underneath the next screen. The ids are parsed the same way as in InstructionsFlagContent.
    OnlineAssignmentScreen(
        onNavigate = { navController.navigate(it) },
        navController = navController,
        assignmentId = navController.argument("id")?.toIntOrNull() ?: 0,
        homeWorkId = navController.argument("homeWorkId")?.toIntOrNull() ?: 0,
        assignmentName = navController.argument("assignmentName").orEmpty()
    )
}

@Composable
fun VideoSolutionsScreenContent(navController: NavHostController) {
    VideoSolutionsScreen(navController = navController)
}

@Composable
fun TutorixVideoListScreenContent(navController: NavHostController) {
    TutorixVideoListScreen(navController = navController)
}

@Composable
fun TimeSettingsErrorContent() {
    TimeSettingsError()
}

@Composable
fun InternetRequiredScreenContent(navController: NavHostController) {
    // goBack pops one entry off the stack.
    InternetRequiredScreen(goBack = { navController.popBackStack() })
}
