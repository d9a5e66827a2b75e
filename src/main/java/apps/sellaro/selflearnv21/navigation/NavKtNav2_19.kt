/*
 * Renders FlashCardScreen as a navigation destination. Its two route callbacks are wired to
 * NavKtNav2_19_1, which pops back to a route, and NavKtNav2_19_2, which navigates to a route; both
 * wrap the held navController.
 */
package apps.sellaro.selflearnv21.navigation

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import apps.sellaro.selflearnv21.flashcard.presentation.FlashcardViewModel
import apps.sellaro.selflearnv21.flashcard.screen.FlashCardScreen

class NavKtNav2_19(
    private val flashcardViewModel: FlashcardViewModel,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {

        // Below API 26 (Android O) nothing is composed, so this destination shows an empty screen
        // on those devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Each callback takes the route string chosen by the screen and builds a new helper
            // for every call.
            FlashCardScreen(
                onPopBack = {
                    NavKtNav2_19_1(navController).invoke(
                        route = it
                    )
                },
                onNavigate = {
                    NavKtNav2_19_2(navController).invoke(
                        route = it
                    )
                },
                flashcardViewModel = flashcardViewModel,
                navController = navController
            )
        }

    }
}
