/*
 * Shows the mock test papers screen, passing on the sheet opener and the controller. Back pops the
 * back stack.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

@Composable
internal fun MockTestPapersRoute(
    openSheet: (BottomSheetScreen) -> Unit,
    navController: NavHostController,
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    // The argument is read untyped and cast with as Boolean?, so missing arguments or a missing
    // key give null. That null reaches MockTestPapers unchanged.
    val isFromDeepLink: Boolean? = backStackEntry.arguments?.get("isFromDeepLink") as Boolean?
    MockTestPapers(
        openSheet = openSheet,
        onPopBackStack = { navController.popBackStack() },
        navController = navController,
        isFromDeepLink = isFromDeepLink
    )
}
