/*
 * Each function passes Nav()'s controller, and where given the drawer and sheet callbacks, to one
 * screen, and none of them reads route arguments itself. Both instructions routes share
 * InstructionsFlagContent. The payments route runs whatever NavMyPaymentsContent returns, passing
 * the destination's animation scope and the entry being composed.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavHostController
import apps.sellaro.lms.my_library.screen.MyLibraryScreen
import apps.sellaro.lms.pelroRex.presentation.PelroRexHomeScreen
import apps.sellaro.lms.pelroRex.presentation.RecommendedVideoListScreen
import apps.sellaro.lms.progressReports.ProgressReportScoreScreen
import apps.sellaro.lms.progressReports.ProgressReportScreen

/*
 * The content of Nav()'s home, library, payments, self-learn home and progress report routes.
 */

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HomeContent(
    notificationBody: String?,
    isFromSlError: Boolean?,
    navController: NavHostController,
    fragmentManager: FragmentManager
) {
    // Both the notification body and isFromSlError are nullable and are passed on exactly as
    // received.
    HomeScreen(notificationBody, isFromSlError, navController, fragmentManager)
}

/** The instructions route takes its flag, id, name and homework id from the route, whichever entry registered it. */
@Composable
fun InstructionsContent(navController: NavHostController) {
    InstructionsFlagContent(navController)
}

@Composable
fun InstructionsSyllabusContent(navController: NavHostController) {
    // This body is the same as InstructionsContent, so any change to how instruction arguments are
    // read applies to both routes.
    InstructionsFlagContent(navController)
}

@Composable
fun AnimatedContentScope.MyPaymentsScreenContent(navController: NavHostController) {
    // NavMyPaymentsContent(navController) returns something that can be invoked. It is called at
    // once with this destination's scope and the entry from currentEntry().
    NavMyPaymentsContent(navController)(this, currentEntry())
}

@Composable
fun PelroRexHomeScreenContent(
    navController: NavHostController,
    openDrawer: () -> Unit,
    openSheet: (BottomSheetScreen) -> Unit
) {
    PelroRexHomeScreen(navController = navController, openDrawer = openDrawer, openSheet = openSheet)
}

@Composable
fun MyLibraryContent(navController: NavHostController) {
    MyLibraryScreen(navController = navController)
}

@Composable
fun RecommendedVideoListScreenContent(navController: NavHostController) {
    RecommendedVideoListScreen(navController = navController)
}

@Composable
fun ProgressReportScreenContent(navController: NavHostController) {
    ProgressReportScreen(navController = navController)
}

@Composable
fun ProgressReportScoreScreenContent(navController: NavHostController) {
    ProgressReportScoreScreen(navController = navController)
}
