/*
 * Shows every practice topic of one subject in a grid under a top bar that holds a back arrow and
 * the playlist title. LearnViewAllScreen reads its state from ViewAllScreenViewModel and asks it
 * to refresh practice progress each time the screen's lifecycle reaches ON_START. It shows a
 * progress indicator while the list loads. Once loaded, it hands the topics and the progress to
 * PracticeViewAll, which lays them out in a fixed-column lazy grid and builds each cell through
 * PracticeItemContent. The system back gesture and the top-bar arrow both go to the same
 * onPopBackStack callback.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.PracticeData
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnTopicViewAllScreenEvent
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ViewAllScreenViewModel
import apps.sellaro.selflearnv21.practiceInRevise.model.GetPracticeProgressResponse
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ComposableLifecycle
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.SLStandardProgressIndicator
import apps.sellaro.selflearnv21.utils.SharedViewModel
import apps.sellaro.selflearnv21.utils.Util
import apps.sellaro.selflearnv21.utils.blackScrimmed
import apps.sellaro.selflearnv21.utils.onClick
import apps.sellaro.selflearnv21.utils.subjectTextColor
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.accompanist.insets.systemBarsPadding

/**
 * The two view models default to Hilt instances; sharedViewModel has no default, so every caller
 * must pass it in.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun LearnViewAllScreen(
    navController: NavController,
    onPopBackStack: () -> Unit,
    viewAllScreenViewModel: ViewAllScreenViewModel = hiltViewModel(),
    lifeCycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    sharedViewModel: SharedViewModel,
    learnAndPractiseViewModel: LearnAndPractiseViewModel = hiltViewModel(),
) {
    val systemUiController = rememberSystemUiController()
    // SideEffect runs after every successful recomposition, so the transparent bar colors and dark
    // icons are set again each time. blackScrimmed transforms the color when dark icons are asked
    // for but not available.
    SideEffect {
        systemUiController.setSystemBarsColor(
            color = Color.Transparent,
            darkIcons = true,
            transformColorForLightContent = blackScrimmed,
        )
    }
    ComposableLifecycle(lifecycleOwner = lifeCycleOwner) { _, event ->
        when (event) {
            // Progress is fetched again on every start, including the first one and each return to
            // the foreground. All other lifecycle events are ignored.
            Lifecycle.Event.ON_START -> {
                viewAllScreenViewModel.onEvent(LearnTopicViewAllScreenEvent.GetPracticeProgressEvent)
            }
            else -> {
            }
        }
    }
    val context = LocalContext.current
    // A tablet gets three columns and a phone two; for example, seven topics on a phone fill four
    // rows, with one cell in the last row.
    val noOfColumns = if (Util.isTablet(context)) 3 else 2

    // collectAsState makes this composable recompose whenever the view model publishes a new
    // screen state.
    val learnTopicViewAllUiState =
        viewAllScreenViewModel.learnTopicViewAllScreenState.collectAsState()

    // This intercepts the system back action so that it runs the caller's callback, the same one
    // the top-bar arrow uses.
    BackHandler {
        onPopBackStack()
    }
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize(),
        topBar = {
            LearnViewAllTopAppBar(
                Modifier,
                onPopBackStack,
                viewAllScreenViewModel.playListTitle.value ?: "",
            )
        },
        content = {
            if (learnTopicViewAllUiState.value.isPracticeListLoading == true) {
                SLStandardProgressIndicator()
            } else {
                // If the response or its topics are null, the content area stays empty below the
                // top bar.
                learnTopicViewAllUiState.value
                    .practiceListResponse?.topics?.let { viewAllTopics ->
                        PracticeViewAll(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = 16.dp),
                            noOfColumns = noOfColumns,
                            subjectName = viewAllScreenViewModel.subjectName.value ?: "",
                            practiceListResponse = viewAllTopics,
                            practiceProgress = learnTopicViewAllUiState.value.practiceProgress,
                            sharedViewModel = sharedViewModel,
                            navController = navController,
                            viewAllScreenViewModel = viewAllScreenViewModel,
                            learnAndPractiseViewModel = learnAndPractiseViewModel,
                        )
                    }
            }
        },
    )
}

@Composable
fun PracticeViewAll(
    modifier: Modifier = Modifier,
    noOfColumns: Int = 2,
    subjectName: String,
    practiceListResponse: ArrayList<PracticeData>,
    practiceProgress: GetPracticeProgressResponse?,
    sharedViewModel: SharedViewModel,
    navController: NavController,
    viewAllScreenViewModel: ViewAllScreenViewModel,
    learnAndPractiseViewModel: LearnAndPractiseViewModel,
) {
    // Both stops are faint at 12% alpha. The brush is built once per composition and shared by
    // every cell.
    val gradientBrush = Brush.horizontalGradient(
        listOf(
            Color.White.copy(alpha = 0.12f),
            subjectTextColor(subjectName).copy(alpha = 0.12f),
        ),
    )
    val context = LocalContext.current
    // The scope is tied to this composable, so coroutines the cells launch with it are cancelled
    // when the grid leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Vertical content padding gives 24dp above the first row and below the last one. Side padding
    // comes from the caller's modifier, which is 16dp on this screen.
    LazyVerticalGrid(
        columns = GridCells.Fixed(noOfColumns),
        contentPadding = PaddingValues(
            horizontal = 0.dp,
            vertical = 24.dp,
        ),
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(19.dp),
    ) {
        // PracticeItemContent is given the whole list, and its result is invoked with the cell's
        // index, so each cell finds its own item by position.
        itemsIndexed(
            practiceListResponse,
        ) { index, item ->
            PracticeItemContent(
                items = practiceListResponse,
                practiceProgress = practiceProgress,
                brush = gradientBrush,
                scope = coroutineScope,
                viewAllScreenViewModel = viewAllScreenViewModel,
                learnAndPractiseViewModel = learnAndPractiseViewModel,
                navController = navController,
                context = context,
                sharedViewModel = sharedViewModel,
                subjectName = subjectName,
            ).run { invoke(index) }
        }
    }
}

@Composable
private fun LearnViewAllTopAppBar(
    modifier: Modifier = Modifier,
    onPopBackStack: () -> Unit = {},
    topBarTitle: String,
) {
    // The arrow is 24dp with 19dp vertical padding, which makes the bar 62dp tall. The 20dp and
    // 12dp spacers place it before the title.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.width(20.dp))
        ImageVector(
            modifier = Modifier
                .padding(horizontal = 0.dp, vertical = 19.dp)
                .size(24.dp)
                .onClick {
                    // With the default parameter, tapping the arrow does nothing unless a callback
                    // is supplied.
                    onPopBackStack()
                },
            imageVector = R.drawable.ic_light_left_arrow,
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = topBarTitle,
            color = Color(0xFF4E4B66),
            fontSize = 16.sp,
            fontFamily = appFontFamily,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 24.sp,
        )
    }
}
