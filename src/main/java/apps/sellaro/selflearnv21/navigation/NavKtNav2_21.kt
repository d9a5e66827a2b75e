/*
 * Renders ReviseLoadingForBookScreen as a navigation destination. It gives the screen the
 * BookWiseSolutionViewModel and an onNavigate callback that forwards the requested route to
 * NavKtNav2_21_1.
 */
package apps.sellaro.selflearnv21.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.bookWiseSolution.screen.ReviseLoadingForBookScreen

class NavKtNav2_21(
    private val bookWiseSolutionViewModel: BookWiseSolutionViewModel,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {

        // No back callback is passed. When the screen navigates onward, NavKtNav2_21_1 clears
        // BookWisePracticeScreen and every entry above it from the stack.
        ReviseLoadingForBookScreen(
            onNavigate = {
                NavKtNav2_21_1(navController).invoke(
                    route = it
                )
            },
            bookWiseSolutionViewModel=bookWiseSolutionViewModel
        )
    }
}
