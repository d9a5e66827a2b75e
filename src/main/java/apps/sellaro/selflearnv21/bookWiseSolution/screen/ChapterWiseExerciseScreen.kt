/*
 * Composable screen that fetches a chapter's sections and exercises through the view model and
 * shows them in a backdrop layout. One-time events from the model's event flow go to a handler
 * bound to the NavController, and every resume asks the model again for the chapter's sections.
 * Until the response holds sections or exercises, a progress indicator is shown. After that, the
 * back layer holds the top-bar content and the front layer holds the list. The top-bar size state
 * is handed to the back layer and read back as the backdrop's peek and header height.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import android.app.Activity
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BackdropScaffold
import androidx.compose.material.BackdropValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberBackdropScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModelEvent
import apps.sellaro.selflearnv21.utils.ComposableLifecycle
import apps.sellaro.selflearnv21.utils.SLStandardProgressIndicator
import apps.sellaro.selflearnv21.utils.SharedViewModel
import apps.sellaro.selflearnv21.utils.toHeightDp
import com.google.accompanist.insets.navigationBarsPadding
import kotlinx.coroutines.flow.collectLatest

@Composable
fun ChapterWiseExerciseScreen(
    onPopBackStack: () -> Unit,
    navController: NavController,
    sharedViewModel: SharedViewModel,
    model: BookWiseSolutionViewModel = hiltViewModel(),
) {

    // The constant key starts the collector once per entry into composition. collectLatest cancels
    // the handler still running for an older event when a newer one arrives.
    LaunchedEffect(key1 = true) {
        model.eventFlow.collectLatest(ChapterWiseExerciseUiEventHandler(navController))
    }

    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            // This runs on each ON_RESUME, including the first one, so the data is fetched again
            // whenever the user returns to this screen.
            model.onEvent(BookWiseSolutionViewModelEvent.GetSectionForChapter)
        }
    }

    // The backdrop starts Revealed. Gestures are disabled below, so only code using this state can
    // move it.
    val backdropScaffoldState =
        rememberBackdropScaffoldState(BackdropValue.Revealed)
    // Both sizes start at zero. They are passed to the top-bar content, and stateTopAppBarSize
    // also sets the backdrop's peek and header height.
    val stateTopAppBarSize = remember { mutableStateOf(IntSize.Zero) }
    val stateTopAppBarHeaderSize = remember { mutableStateOf(IntSize.Zero) }

    val sectionForChapterResponse =
        model.subjectWiseChapterState.value.sectionForChapterResponse

    // Title bar fades in late while concealing and fades out early while revealing
    val targetTitleBarAlpha by remember {
        derivedStateOf {
            // While concealing, alpha stays 0 up to 80% progress and then equals the progress. At
            // 0.9 it is 0.9, reaching 1 when done.
            if (backdropScaffoldState.targetValue == BackdropValue.Concealed) {
                val fraction = backdropScaffoldState.progress(BackdropValue.Revealed, BackdropValue.Concealed)
                if (fraction <= 0.8f) 0f else fraction } else {
                // While revealing, alpha falls from 1 as 1 - 2f. At f = 0.1 that gives 0.8, and at
                // 0.2 it gives 0.6. Past 0.2 it drops to 0.
                val fraction = backdropScaffoldState.progress(BackdropValue.Concealed, BackdropValue.Revealed)
                if (fraction <= 0.2f) 1f - 2 * fraction else 0f
            }
        }
    }
    // The 350 ms tween smooths the jumps in the target, such as 0 to 0.8 at 80% concealed or 0.6
    // to 0 at 20% revealed.
    val animatedTopTitleBarAlpha = animateFloatAsState(
        targetValue = targetTitleBarAlpha,
        animationSpec = tween(350)
    )

    Scaffold(
        modifier = Modifier
            .navigationBarsPadding(start = true, end = true, bottom = true),
        bottomBar = {},
        floatingActionButton = {},
        content = { paddingValues: PaddingValues ->

            if (sectionForChapterResponse?.sectionForChapter.isNullOrEmpty() && sectionForChapterResponse?.chapterExercise.isNullOrEmpty()) {
                // The spinner shows when both lists are null or empty, and also when the whole
                // response is null.
                SLStandardProgressIndicator()
            } else {

                // This cast requires the screen to be hosted in an Activity context; any other
                // context throws.
                val context = (LocalContext.current as Activity)

                // peekHeight and headerHeight both follow the measured top-bar height, so they are
                // 0 dp until the size state is updated.
                BackdropScaffold(
                    scaffoldState = backdropScaffoldState,
                    appBar = {},
                    backLayerContent = {
                        ChapterWiseExerciseTopBarContent(
                            topBarSize = stateTopAppBarSize,
                            topBarHeaderSize = stateTopAppBarHeaderSize,
                            sectionForChapterResponse = sectionForChapterResponse,
                            topTitleBarAlpha = animatedTopTitleBarAlpha,
                            bookWiseSolutionViewModel = model,
                            navController = navController
                        ).Content()
                    },
                    frontLayerContent = {
                        ChapterWiseExerciseLazyColumn(sectionForChapterResponse, sharedViewModel, model)
                    },
                    modifier = Modifier.padding(paddingValues),
                    gesturesEnabled = false,
                    peekHeight = stateTopAppBarSize.toHeightDp(),
                    headerHeight = stateTopAppBarSize.toHeightDp(),
                    persistentAppBar = false,
                    stickyFrontLayer = false,
                    backLayerBackgroundColor = Color.Transparent,
                    frontLayerShape = RoundedCornerShape(0.dp),
                    frontLayerElevation = 0.dp,
                    frontLayerBackgroundColor = Color.White,
                    frontLayerScrimColor = Color.Unspecified
                )
            }
        }
    )
}
