/*
 * Turns one-shot set-password UI events into navigation, toast messages or calls to
 * caller-supplied lambdas. Landing and home navigation go through the held NavController, while
 * exploratory navigation and going back are handed to onNavigate and onPopBackStack. The Error
 * event is ignored.
 */
package apps.sellaro.lms.auth.presentation.setpassword

import android.content.Context
import android.widget.Toast

import androidx.navigation.NavController

import apps.sellaro.lms.core.presentation.util.asString
import apps.sellaro.lms.core.util.Screen

class SetPasswordEventHandler(
    private val navController: NavController,
    private val context: Context,
    private val onNavigate: (String) -> Unit,
    private val onPopBackStack: () -> Unit,
) {
    suspend operator fun invoke(event: SetPasswordUIEvent) {
        when (event) {
            is SetPasswordUIEvent.NavigateToLandingScreen -> {
                navController.navigate(Screen.LandingScreen.route) {
                    // Popping up to the graph's start destination, inclusive, removes every
                    // earlier entry, so Back cannot return to this screen after landing.
                    popUpTo(navController.graph.startDestinationId) {
                        inclusive = true
                    }
                }
            }

            is SetPasswordUIEvent.ShowSnackbar -> {
                // The snackbar event is shown as a long Toast, with its UI text resolved through
                // the held context.
                Toast.makeText(context, event.uiText.asString(context), Toast.LENGTH_LONG).show()
            }

            is SetPasswordUIEvent.NavigateToHome -> {
                navController.navigate(Screen.Home.route) {
                    // Same inclusive pop as the landing branch, so Home becomes the only back
                    // stack entry.
                    popUpTo(navController.graph.startDestinationId) {
                        inclusive = true
                    }
                }
            }

            is SetPasswordUIEvent.NavigateToExploratory ->{
                onNavigate(event.route)
            }

            is SetPasswordUIEvent.NavigateToBack -> {
                // Going back is always reported to the user as a successful password change before
                // the pop.
                Toast.makeText(context, "The Password Changed Successfully", Toast.LENGTH_LONG).show()
                onPopBackStack()
            }

            // Error needs no action here.
            SetPasswordUIEvent.Error -> {}
        }
    }
}
