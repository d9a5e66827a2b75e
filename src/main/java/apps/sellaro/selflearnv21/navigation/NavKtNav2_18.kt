package apps.sellaro.selflearnv21.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import apps.sellaro.selflearnv21.chapterScreen.screen.PelroRexChapterScreen

/**
 * Destination for PelroRexChapterScreen. It takes only navController, with no view model or back
 * callback.
 */
class NavKtNav2_18(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        PelroRexChapterScreen(
            navController = navController
        )
    }
}
