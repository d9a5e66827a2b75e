/*
 * Handles one-off UI events from the landing screen. Snackbar events are shown as a long Toast.
 * Live-class events switch a shared Compose flag between the single-class view (true) and the
 * multiple-class view (false). NavigateHome opens Home with the flag false and pops the landing
 * screen. All other events are ignored here; the fee and Zoom events are handled by
 * LandingScreenSheetEventHandler.
 */
package apps.sellaro.lms.landingPage.presentation

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import apps.sellaro.lms.core.presentation.util.asString
import apps.sellaro.lms.core.util.Screen

internal class LandingScreenEventHandler(
    private val context: Context,
    private val navController: NavController,
    private val showSingleEventLiveClassesState: MutableState<Boolean>
) : suspend (LandingScreenUIEvents) -> Unit {
    override suspend fun invoke(events: LandingScreenUIEvents) {
        when (events) {
            is LandingScreenUIEvents.ShowSnackbar -> {
                // asString needs the context to resolve the UI text before it is shown.
                Toast.makeText(
                    context, events.uiText.asString(context), Toast.LENGTH_LONG
                ).show()
            }

            is LandingScreenUIEvents.ShowSingleLiveClassEvent -> {
                showSingleEventLiveClassesState.value = true
            }

            is LandingScreenUIEvents.ShowMultipleLiveClassEvents -> {
                showSingleEventLiveClassesState.value = false
            }

            is LandingScreenUIEvents.NavigateHome -> {
                // This is the same navigation as EndCardNavigateHome, except that Home receives
                // false.
                navController.navigate(
                    Screen.Home.passParams(
                        false
                    )
                ) {
                    popUpTo(Screen.LandingScreen.route) {
                        inclusive = true
                    }
                }
            }

            else -> {}
        }
    }
}
