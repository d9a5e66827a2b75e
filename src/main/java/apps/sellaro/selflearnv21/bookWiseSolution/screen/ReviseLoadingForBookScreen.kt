/*
 * Shows a full-screen loading view with a "Let’s revise" title above a looping animation, while
 * the view model does the work. Each time the screen resumes it sends GetLikeByQuestionIdEvent to
 * the view model. It also listens to the view model's event flow and hands each Navigate route to
 * onNavigate, so the view model decides when to leave this screen.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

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
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModelEvent
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModelUIEvent
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ComposableLifecycle
import apps.sellaro.selflearnv21.utils.Loader
import apps.sellaro.selflearnv21.utils.SystemUiControllerTwo
import kotlinx.coroutines.flow.collectLatest

@Composable
fun ReviseLoadingForBookScreen(
    onNavigate: (
        String
    ) -> Unit = {},
    bookWiseSolutionViewModel: BookWiseSolutionViewModel,
) {

    // The event fires on every ON_RESUME, not just the first one, so returning to this screen
    // sends the request again.
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            bookWiseSolutionViewModel.onEvent(BookWiseSolutionViewModelEvent.GetLikeByQuestionIdEvent)
        }
    }

    // The constant key starts the collector once when the screen enters composition, and
    // recomposition does not restart it; non-Navigate events are ignored.
    LaunchedEffect(key1 = true) {
        bookWiseSolutionViewModel.eventFlow.collectLatest { event ->
            when (event) {

                is BookWiseSolutionViewModelUIEvent.Navigate -> {
                    onNavigate(event.route)
                }
                else -> {}
            }
        }
    }

    // An enabled handler with an empty body consumes back presses, so the user can't leave while
    // loading.
    BackHandler(true) {

    }

    // The status bar uses the same color as the background behind it.
    SystemUiControllerTwo(
        statusBarColor = Color(0xFF4E4B66),
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF4E4B66)),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                text = "Let’s revise",
                color = Color(0XFFFBD323),
                fontSize = 26.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 32.sp,
                maxLines = 1
            )

            // Int.MAX_VALUE is passed as the iteration count so the animation keeps repeating
            // while the screen stays open.
            Loader(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(360.dp),
                res =R.raw.ic_practice_in_revise_loading,
                iterations = Int.MAX_VALUE
            )
        }

    }
}
