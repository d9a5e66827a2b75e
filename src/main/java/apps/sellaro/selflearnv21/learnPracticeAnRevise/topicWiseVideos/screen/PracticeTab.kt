/*
 * Builds the practice tab of a chapter screen from the widget list in
 * `InternalWidgetOrderResponse`. `PracticeTab` shows a progress indicator while the practice list
 * loads, then clears any stored deep link. It then shows either an empty-state message or
 * `PracticeModule`. `PracticeModule` lays out one `LazyColumn` section per practice widget, in the
 * order the response lists them, using topics, progress and PYQ data read from
 * `ChapterWiseTopicState`. Whether an interactive or PYQ section will appear decides how the topic
 * grid is sized.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model.Data
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.InternalWidgetOrderResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicVideoData
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicEvents
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicState
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseUIState
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.utils.NullScenario
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.SLStandardProgressIndicator
import apps.sellaro.selflearnv21.utils.SharedViewModel
import apps.sellaro.selflearnv21.utils.Util
import apps.sellaro.selflearnv21.utils.chapterBottomBarColor
import apps.sellaro.selflearnv21.utils.subjectTextColor
import kotlin.reflect.KFunction1

@Composable
fun PracticeTab(
    chapterWiseTopicState: ChapterWiseTopicState,
    response: InternalWidgetOrderResponse?,
    listOfActivities: ArrayList<Data>?,
    lifecycleOwner: LifecycleOwner,
    navController: NavController,
    data: TopicVideoData?,
    learnAndPractiseViewModel: LearnAndPractiseViewModel,
    sharedViewModel: SharedViewModel,
    isVertical: () -> Boolean,
    uiState: ChapterWiseUIState,
    onEvent: KFunction1<ChapterWiseTopicEvents, Unit>
) {
    val context = LocalContext.current
    // While loading, nothing else is composed, so the deep-link effect below only starts once
    // loading has finished.
    if (chapterWiseTopicState.isPracticeListLoading) {
        SLStandardProgressIndicator()
    } else {
        // A pending deep link is consumed once this tab is shown
        LaunchedEffect(true) {
            // The constant key makes this effect run once each time the non-loading branch enters
            // composition; if loading starts again and ends, it runs again.
            if (!SLSharedPreference.slDeepLinkUri.isNullOrEmpty()) {
                SLSharedPreference.slDeepLinkUri = null
            }
        }

        // The empty state appears only when both sources are empty. A null response or null
        // `topics` counts as empty, as does a null `listOfActivities`.
        if ((chapterWiseTopicState.practiceListResponse?.topics.isNullOrEmpty()) && listOfActivities.isNullOrEmpty()) {
            NullScenario(
                "Oops! Nothing here...",
                "We couldn\u2019t find any content for this chapter for the moment. Please visit after sometime.",
                "Watch trending videos",
                navController,
                false,
                context
            )
        } else {
            // `isVertical` is rebuilt here from `listOfActivities` rather than forwarded, so it is
            // true only when no activities were passed in.
            PracticeModule(
                listOfActivities = listOfActivities ?: arrayListOf(),
                navController = navController,
                data = data,
                learnAndPractiseViewModel = learnAndPractiseViewModel,
                lifecycleOwner = lifecycleOwner,
                sharedViewModel = sharedViewModel,
                response = response,
                isVertical = { listOfActivities.isNullOrEmpty() },
                uiState = uiState,
                chapterWiseTopicState = chapterWiseTopicState,
                onEvent = onEvent,
            )
        }
    }
}

@Composable
fun PracticeModule(
    listOfActivities: ArrayList<Data>,
    navController: NavController,
    data: TopicVideoData?,
    learnAndPractiseViewModel: LearnAndPractiseViewModel,
    lifecycleOwner: LifecycleOwner,
    sharedViewModel: SharedViewModel,
    response: InternalWidgetOrderResponse?,
    isVertical: () -> Boolean,
    uiState: ChapterWiseUIState,
    chapterWiseTopicState: ChapterWiseTopicState,
    onEvent: KFunction1<ChapterWiseTopicEvents, Unit>,
) {
    val context = LocalContext.current

    // Computed before the list is built because it sets the grid shape of the topic section,
    // wherever that section sits among the widgets.
    var isInteractiveActivityAvailable = false

    // In `forEach`, `return@forEach` only skips to the next widget and does not stop the loop. Any
    // qualifying widget leaves the flag true, and later widgets never reset it.
    response?.data?.practice?.let { response ->
        response.forEach {
            // An InteractiveActivities widget counts only when activities were supplied, which
            // matches the condition under which its section is actually shown below.
            if (it.widgetName == "InteractiveActivities" && listOfActivities.size > 0) {
                isInteractiveActivityAvailable = true
                return@forEach
            }
            // A PYQ widget counts only when the PYQ mapping has at least one entry. A missing
            // mapping is treated as size 0.
            if (it.widgetName == "PYQ"){
                if ((chapterWiseTopicState.pyqMappingResponse?.data?.size ?: 0) > 0){
                    isInteractiveActivityAvailable = true
                    return@forEach
                }

            }
        }
    }

    val topics = chapterWiseTopicState.practiceListResponse?.topics ?: arrayListOf()
    val practiceProgress = chapterWiseTopicState.practiceProgress
    with(chapterWiseTopicState) {
        LazyColumn(
            modifier = Modifier.fillMaxHeight(),
            content = {
                response?.data?.practice?.forEachIndexed { index, practice ->
                    when (practice.widgetName) {
                        "PracticeTopicListing" -> {
                            item { PracticeModuleDivider(index) }

                            // With another section present, the topics become a single five-wide
                            // strip. For example, 7 topics give one row of 5. Otherwise every
                            // topic is shown, 3 per row on a tablet and 2 otherwise, so 7 topics
                            // on a phone make rows of 2, 2, 2 and 1.
                            val columns = if (isInteractiveActivityAvailable) 5 else { if (Util.isTablet(context)) {3} else {2}}
                            val items = if (isInteractiveActivityAvailable) 5 else topics.size

                            val rowsLearning = topics.take(items)
                                .chunked(columns)

                            // If the subject name is null, `toString()` turns it into the text
                            // "null" before the colour lookup.
                            val sucjectName =
                                chapterWiseTopicState.getTopicWiseVideos?.topicVideoData?.topicVideoHeader?.subjectName
                            // The gradient runs from white to the subject colour, both at 12%
                            // opacity, and is shared by every topic row.
                            val brush = Brush.horizontalGradient(
                                listOf(
                                    Color(0xFFFFFFFF).copy(alpha = 0.12f),
                                    sucjectName.toString().subjectTextColor().copy(alpha = 0.12f)
                                )
                            )

                            item {
                                PracticeModule(practice = practice,
                                    state = isInteractiveActivityAvailable,list=topics,
                                    sharedViewModel = sharedViewModel,
                                    learnAndPractiseViewModel = learnAndPractiseViewModel,
                                    navController = navController)
                            }
                            // This runs whenever the LazyColumn content lambda is evaluated, so
                            // the shared view model gets the full topic list, not the trimmed
                            // `rowsLearning`.
                            sharedViewModel.setPracticeList(topics)
                            // Each row gets its index together with the whole chunked list and
                            // `columns`, so `practiceTopicRowItem` can find its own slice of
                            // topics.
                            itemsIndexed(rowsLearning) { rowIndexLearning, _ ->
                                practiceTopicRowItem(rowIndexLearning = rowIndexLearning,
                                    rowsLearning = rowsLearning,
                                    isInteractiveActivityAvailable = isInteractiveActivityAvailable,
                                    practiceProgress = practiceProgress,
                                    brush = brush,
                                    columns = columns,
                                    learnAndPractiseViewModel = learnAndPractiseViewModel,
                                    context = context,
                                    navController = navController,
                                    sharedViewModel = sharedViewModel,
                                    topics=topics,
                                    uiState = uiState,
                                    subjectName = sucjectName,
                                    topicVideoData = data)
                            }
                        }
                        "PYQ" -> {
                            val pyqResponse = chapterWiseTopicState.pyqMappingResponse?.data
                            // No item is added when the PYQ data is null or empty, which agrees
                            // with the PYQ condition used for the flag.
                            if (!pyqResponse.isNullOrEmpty()){
                                item {
                                    // `PyqPracticeItem` returns a value that is then invoked with
                                    // the current item scope as its argument.
                                    PyqPracticeItem(index, practice, navController, learnAndPractiseViewModel,chapterWiseTopicState)(this)
                                }
                            }

                        }

                        "InteractiveActivities" -> {
                            // The activities section is skipped entirely when the list is empty.
                            if (listOfActivities.size > 0) {
                                item {
                                    InteractiveActivitiesPracticeItem(
                                        index,
                                        listOfActivities,
                                        data,
                                        learnAndPractiseViewModel,
                                        navController,
                                        sharedViewModel,
                                        onEvent
                                    )(this)
                                }
                            }

                        }
                    }
                }
            }
        )
    }
}

@Composable
fun InteractiveActivities(
    listOfActivities: ArrayList<Data>,
    data: TopicVideoData?,
    learnAndPractiseViewModel: LearnAndPractiseViewModel,
    navController: NavController,
    sharedViewModel: SharedViewModel,
    onEvent: (ChapterWiseTopicEvents) -> Unit
) {
    val context = LocalContext.current
    // The fixed 260dp height gives the inner LazyColumn bounded constraints. The background colour
    // comes from the subject name, or from an empty string when the name is missing.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(260.dp)
            .background(
                chapterBottomBarColor(data?.topicVideoHeader?.subjectName ?: "")
            )
    ) {
        LazyColumn {
            item {
                // As with the PYQ item, the header call returns a value that is invoked with the
                // item scope.
                InteractiveActivitiesHeader(data, listOfActivities, navController)(this)
            }
            item {
                Spacer(modifier = Modifier.height(8.dp))
            }

            //activities footer
            item {
                // This resolves to another overload of the same name, chosen by its different
                // parameter order, and it renders the activity entries below the header.
                InteractiveActivities(
                    sharedViewModel,
                    listOfActivities,
                    onEvent,
                    context
                )
            }
        }
    }
}
