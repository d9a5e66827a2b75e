/*
 * Shows the practice-end report and decides where the learner goes next. On every resume it asks
 * PracticeQueEndViewModel for the practice report. While that loads it shows a progress indicator.
 * If no report data comes back it leaves at once; otherwise it draws the report inside a white
 * rounded card on a dark background. Every exit path (system back, the icon button and missing
 * data) either finishes the activity when `from` is "guidedLearning" or pops back to the
 * `practiceBackStack` route. The topic after SharedViewModel's current practiceId is worked out
 * here and handed, with the report, to PracticeEndScreenLazyColumnContent.
 */
package apps.sellaro.selflearnv21.screens

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListScope
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.PracticeData
import apps.sellaro.selflearnv21.practiceInRevise.model.ReportData
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQueEndViewModel
import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQuestionEvents
import apps.sellaro.selflearnv21.utils.ComposableLifecycle
import apps.sellaro.selflearnv21.utils.SLStandardProgressIndicator
import apps.sellaro.selflearnv21.utils.SharedViewModel
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.flow.collectLatest

@Composable
fun PracticeEndScreen(
    navController: NavController,
    practiceQueEndViewModel: PracticeQueEndViewModel = hiltViewModel(),
    sharedViewModel: SharedViewModel,
) {
    val context = LocalContext.current
    // Null when the context is not an Activity; every `activity?.finish()` below then does
    // nothing.
    val activity = context as? Activity
    val systemUiController = rememberSystemUiController()

    // SideEffect runs after every successful composition, so the bar colours are applied again on
    // each recomposition.
    SideEffect {
        systemUiController.setSystemBarsColor(
            color = Color(0xFF4E4B66),
            darkIcons = false,
            isNavigationBarContrastEnforced = false,
            transformColorForLightContent = { Color(0xFF4E4B66) })
    }

    // Keyed on Unit, so one collector runs for as long as the screen stays composed. collectLatest
    // cancels an unfinished handler when a newer event arrives. Each event is passed to the
    // handler that ShowSnackbarCollector builds from the activity.
    LaunchedEffect(Unit) {
        practiceQueEndViewModel.eventFlow.collectLatest { event -> ShowSnackbarCollector(activity)(event) }
    }

    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            // The report is fetched again on each ON_RESUME, including when the user comes back
            // from another screen, not only on first display.
            practiceQueEndViewModel.onEvent(PracticeQuestionEvents.GetPracticeReportEvent)
        }
    }

    BackHandler(enabled = true) {
        if(practiceQueEndViewModel.from == "guidedLearning"){
            activity?.finish()
        } else{
            // With inclusive = false the `practiceBackStack` destination itself stays on the stack
            // and becomes the top entry.
            navController.popBackStack(route = practiceQueEndViewModel.practiceBackStack, inclusive = false)
        }
    }

    // Remembered, so when the current topic is the last one these keep whatever an earlier
    // composition set, starting from 0 and "".
    var topicId by remember {
        mutableStateOf(0)
    }
    var topicName by remember{
        mutableStateOf("")
    }

    val currentTopicId =
        sharedViewModel.practiceId.collectAsState().value
    val practiceList by sharedViewModel.practiceList.collectAsState()
    // find returns null when no topic matches, and indexOf(null) then gives -1, so the check below
    // picks index 0, the first topic. Example: ids [5, 7, 9] with current 7 gives index 1, so
    // topic 9 is next. With current 9 the index is 2, 3 <= 2 fails, and nothing is assigned.
    val currentIndex = practiceList.indexOf(practiceList.find { it.topicId == currentTopicId })
    // Pick the topic that follows the current one, if there is any
    if(currentIndex + 1 <= practiceList.size - 1){
        topicId = practiceList[currentIndex + 1].topicId ?: 0
        topicName = practiceList[currentIndex + 1].topicName ?: ""
    }

    // Looked up by id rather than by index, so a topicId of 0 matches only a topic whose id is 0,
    // if there is one.
    var topicData = practiceList.find { it.topicId == topicId }
    var loading = practiceQueEndViewModel.practiceReportState.value.isLoading
    var reportData = practiceQueEndViewModel.practiceReportState.value.practiceReportResponse?.data

    Scaffold(topBar = {}) { padding ->
        if (loading) {
            SLStandardProgressIndicator()
        } else {
            // Loading has finished but there is no data, so the screen runs the same exit as the
            // back handler during composition.
            if(reportData == null){
                if(practiceQueEndViewModel.from == "guidedLearning"){
                    activity?.finish()
                } else{
                    navController.popBackStack(route = practiceQueEndViewModel.practiceBackStack, inclusive = false)
                }
            } else{
                Column(
                    modifier = Modifier
                        .padding(padding)
                        .background(Color(0xFF4E4B66))
                        .systemBarsPadding()
                ) {
                    Spacer(modifier = Modifier.width(20.dp))
                    // The button has an empty content slot. Its click repeats the back handler's
                    // choice between finishing the activity and popping the back stack.
                    IconButton(onClick = {
                        if (practiceQueEndViewModel.from == "guidedLearning") {
                            activity?.finish()
                        } else{
                            navController.popBackStack(route = practiceQueEndViewModel.practiceBackStack, inclusive = false)
                        }
                    }) {
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(color = Color(0xFF4E4B66))
                    ) {
                        // The padding is applied before clip and background, so the white card is
                        // inset 16dp at the sides, 24dp at the top and 40dp at the bottom, with
                        // 18dp corners.
                        Box(
                            contentAlignment = Alignment.TopCenter,
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 40.dp)
                                .clip(RoundedCornerShape(18.dp))
                                .background(Color.White)
                        ) {
                            LazyColumn(
                                modifier= Modifier.fillMaxHeight(),
                                horizontalAlignment = Alignment.CenterHorizontally){
                                // this@Box passes the card's BoxScope on, so the report items can
                                // use Box alignment inside the card.
                                practiceTopicItems(
                                    boxScope = this@Box,
                                    currentIndex = currentIndex,
                                    viewModel = practiceQueEndViewModel,
                                    currentTopicId = currentTopicId,
                                    practiceList = practiceList,
                                    reportData = reportData,
                                    activity = activity,
                                    topicData = topicData,
                                    controller = navController
                                )
                            }
                        }
                    }
                }
            }

        }
    }

}

/** The report's items, drawn by [PracticeEndScreenLazyColumnContent] from the screen's values. */
private fun LazyListScope.practiceTopicItems(
    boxScope: BoxScope,
    currentIndex: Int,
    viewModel: PracticeQueEndViewModel,
    currentTopicId: Int,
    practiceList: ArrayList<PracticeData>,
    reportData: ReportData?,
    activity: Activity?,
    topicData: PracticeData?,
    controller: NavController
) {
    // Each call wraps practiceList in a new mutableStateOf and puts the report and topic into new
    // single-element holders. PracticeEndScreenLazyColumnContent returns a function of
    // LazyListScope, which is invoked at once with this list scope.
    PracticeEndScreenLazyColumnContent(
        currentIndex,
        viewModel,
        boxScope,
        mutableStateOf(practiceList),
        currentTopicId,
        Ref.ObjectRef<ReportData?>().apply { element = reportData },
        activity,
        Ref.ObjectRef<PracticeData?>().apply { element = topicData },
        controller
    )(this)
}
