/*
 * Shows a full-screen "Let's revise" view with an animated loader while the flashcard view model
 * fetches questions, and leaves navigation to the caller. Each time the screen resumes it sends a
 * question-fetch event to the view model. A coroutine tied to the composition listens on the view
 * model's event flow and forwards any Navigate route to onNavigate, ignoring other event types.
 * Back presses are always intercepted and passed to onPopBackStack.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.flashcard.presentation.FlashCardEvents
import apps.sellaro.selflearnv21.flashcard.presentation.FlashCardUIEvents
import apps.sellaro.selflearnv21.flashcard.presentation.FlashcardViewModel
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ComposableLifecycle
import apps.sellaro.selflearnv21.utils.Loader
import apps.sellaro.selflearnv21.utils.SystemUiControllerTwo
import kotlinx.coroutines.flow.collectLatest

@Composable
fun ReviseLoadingScreen(
    onNavigate: (route: String) -> Unit = {},
    flashcardViewModel: FlashcardViewModel,
    onPopBackStack: () -> Boolean,
) {
    // Because the fetch is tied to ON_RESUME rather than to first composition, it can fire more
    // than once, such as when the screen comes back to the foreground.
    ComposableLifecycle { _, event ->
        when (event) {
            // calls the GetQuestionsEvent to get questions
            Lifecycle.Event.ON_RESUME -> {
                flashcardViewModel.onEvent(FlashCardEvents.GetQuestionsEvent)
            }

            else -> Unit
        }
    }
    //collects the latest UI events and navigates on a Navigate event
    LaunchedEffect(true) {
        // The constant key true keeps this single collector running for as long as the screen
        // stays composed, so recomposition does not restart it; collectLatest cancels handling of
        // an earlier event when a newer one arrives.
        flashcardViewModel.eventFlow.collectLatest { events ->
            when (events) {
                is FlashCardUIEvents.Navigate -> {
                    onNavigate(events.route)
                }

                else -> Unit
            }
        }
    }
    //handle the back press
    BackHandler(true) {
        // Enabled unconditionally, so system back always goes through onPopBackStack; its Boolean
        // result is discarded here.
        onPopBackStack()
    }

    // Uses the same colour as the Box background below so status bar and content match; change
    // both together.
    SystemUiControllerTwo(
        statusBarColor = Color(0xFF4E4B66),
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF4E4B66)),
        contentAlignment = Alignment.Center
    ) {

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                "Let’s revise",
                color = Color(0xFFFBD323),
                fontSize = 26.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 32.sp,
                maxLines = 1,
            )

            // Int.MAX_VALUE is passed as the iteration count, so the loader keeps repeating until
            // navigation replaces this screen.
            Loader(
                Modifier
                    .fillMaxWidth()
                    .height(360.dp),
                R.raw.ic_practice_in_revise_loading,
                iterations = Int.MAX_VALUE,
            )
        }

    }
}
