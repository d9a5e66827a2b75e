/*
 * Each function passes Nav()'s controller, and for some the sheet opener or a CyotSharedViewModal,
 * to one screen. Routes declared on AnimatedContentScope hand off either to a route helper or to a
 * Nav-prefixed factory, whose result is invoked with the destination's scope and the entry from
 * currentEntry(). All the create-your-own-test steps receive the CyotSharedViewModal given by the
 * caller, so they see one instance. The syllabus instead arrives through the previous entry's
 * savedStateHandle.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import apps.sellaro.lms.assessments.presentation.AllTestsScreen
import apps.sellaro.lms.assessments.presentation.BrowseOnlineAssessmentScreen
import apps.sellaro.lms.assessments.presentation.CYOTOnlineAssessmentsScreen
import apps.sellaro.lms.assessments.presentation.CyotTestInstructionsScreen
import apps.sellaro.lms.assessments.presentation.OnlineAssessmentsScreen
import apps.sellaro.lms.assessments.presentation.TestInstructionsScreen
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.cyot.createTestNow.presentation.screens.CyotCreateTestScreen
import apps.sellaro.lms.cyot.cyotHomePage.domain.modal.CyotSyllabusDao
import apps.sellaro.lms.cyot.cyotHomePage.presentation.screens.CyotSyllabusScreen
import apps.sellaro.lms.cyot.cyotHomePage.presentation.screens.CyotViewResultScreen
import apps.sellaro.lms.cyot.cyotSharedViewModel.CyotSharedViewModal
import apps.sellaro.lms.cyot.cyotStepThree.presentation.screens.CyotStepThreeScreen
import apps.sellaro.lms.test.test_feedback.screen.FeedbackTestScreen
import androidx.compose.material.ExperimentalMaterialApi

/*
 * The content of Nav()'s test, previous-paper and create-your-own-test routes.
 */

@Composable
fun TestQuestionWiseAnalysisScreenContent(navController: NavHostController) {
    TestQuestionWiseAnalysisScreen(navController = navController)
}

@Composable
fun CyotTestQuestionWiseAnalysisScreenContent(navController: NavHostController) {
    CyotTestQuestionWiseAnalysisScreen(navController = navController)
}

@Composable
fun PreviousPaperContent(openSheet: (BottomSheetScreen) -> Unit, navController: NavHostController) {
    // isFromDeepLink is read from the entry being composed and cast with as Boolean?. An absent
    // key gives null, and a value that is not a Boolean would throw.
    PreviousYearPaper(
        openSheet = openSheet,
        onPopBackStack = PopBackStackAction(navController),
        navController = navController,
        isFromDeepLink = currentEntry().arguments?.get("isFromDeepLink") as Boolean?
    )
}

@Composable
fun AnimatedContentScope.MockTestPapersContent(openSheet: (BottomSheetScreen) -> Unit, navController: NavHostController) {
    MockTestPapersRoute(openSheet, navController, this, currentEntry())
}

@Composable
fun OnlineAssessmentsScreenContent(navController: NavHostController) {
    // Test navigation goes through FindAdmissionNavigate, the same callback the sign-in screens
    // use for onNavigate.
    OnlineAssessmentsScreen(onNavigate = FindAdmissionNavigate(navController), navController = navController)
}

@Composable
fun BrowseOnlineAssessmentContent(navController: NavHostController) {
    BrowseOnlineAssessmentScreen(navController = navController)
}

@Composable
fun AllTestsScreenContent(openSheet: (BottomSheetScreen) -> Unit, navController: NavHostController) {
    AllTestsScreen(openSheet = openSheet, navController = navController)
}

@Composable
fun FeedbackTestScreenContent(navController: NavHostController) {
    FeedbackTestScreen(navController = navController)
}

@Composable
fun TestInstructionsScreenContent(navController: NavHostController, openSheet: (BottomSheetScreen) -> Unit) {
    TestInstructionsScreen(navController = navController, openSheet = openSheet)
}

@Composable
fun CyotTestInstructionsScreenContent(navController: NavHostController, openSheet: (BottomSheetScreen) -> Unit) {
    CyotTestInstructionsScreen(navController = navController, openSheet = openSheet)
}

@Composable
fun TestSyllabusContent(navController: NavHostController) {
    TestSyllabusScreen(navController = navController)
}

/**
 * popUpTo with inclusive removes the CYOT online assessment entry itself along with anything above
 * it. For example, a stack of [Home, Test] becomes [Home, Result] after navigate(result).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CYOTOnlineAssessmentsScreenContent(navController: NavHostController) {
    // The finish's result replaces the test on the back stack, so the result's close goes back past it.
    CYOTOnlineAssessmentsScreen(onNavigate = { route ->
        navController.navigate(route) { popUpTo(Screen.CYOTOnlineAssessmentsScreen.route) { inclusive = true } }
    }, navController = navController)
}

@Composable
fun CyotSyllabusScreenContent(navController: NavHostController) {
    // The syllabus is handed over by the screen that opened this one, through its saved state.
    val syllabus = navController.previousBackStackEntry?.savedStateHandle?.get<CyotSyllabusDao>("cyotSyllabusDao")
    // If the handoff is missing (no previous entry, or no value under the key), this falls back to
    // an empty CyotSyllabusDao() instead of null. The key must match the one the opener stored.
    CyotSyllabusScreen(cyotSyllabusDao = syllabus ?: CyotSyllabusDao(), navController = navController)
}

@Composable
fun CyotViewResultScreenObjectContent(navController: NavHostController, cyotSharedViewModel: CyotSharedViewModal) {
    CyotViewResultScreen(navController = navController, cyotSharedViewModal = cyotSharedViewModel)
}

@Composable
fun AnimatedContentScope.CyotHomepageScreenContent(cyotSharedViewModel: CyotSharedViewModal, navController: NavHostController) {
    // This factory takes the view model first and the controller second, the reverse of the
    // step-one and step-two factories.
    NavCyotHomePageContent(cyotSharedViewModel, navController)(this, currentEntry())
}

@Composable
fun AnimatedContentScope.CYOTStepOneErrorContent(navController: NavHostController, cyotSharedViewModel: CyotSharedViewModal) {
    // The error route composes the WithArgs variant of step one, while CYOTStepOneContent composes
    // the plain one.
    NavCyotStepOneWithArgsContent(navController, cyotSharedViewModel)(this, currentEntry())
}

@Composable
fun AnimatedContentScope.CYOTStepOneContent(navController: NavHostController, cyotSharedViewModel: CyotSharedViewModal) {
    NavCyotStepOneContent(navController, cyotSharedViewModel)(this, currentEntry())
}

@Composable
fun AnimatedContentScope.CYOTStepTwoContent(navController: NavHostController, cyotSharedViewModel: CyotSharedViewModal) {
    NavCyotStepTwoContent(navController, cyotSharedViewModel)(this, currentEntry())
}

/**
 * Step three and the create-test screen take the shared view model directly instead of through a
 * Nav-prefixed factory.
 */
@Composable
fun CyotStepThreeScreenContent(navController: NavHostController, cyotSharedViewModel: CyotSharedViewModal) {
    CyotStepThreeScreen(navController = navController, cyotSharedViewModal = cyotSharedViewModel)
}

@Composable
fun CreateTestScreenContent(navController: NavHostController, cyotSharedViewModel: CyotSharedViewModal) {
    CyotCreateTestScreen(navController = navController, cyotSharedViewModal = cyotSharedViewModel)
}
