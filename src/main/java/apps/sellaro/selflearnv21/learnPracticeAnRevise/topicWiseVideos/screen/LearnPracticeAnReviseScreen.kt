/*
 * Builds a chapter screen that pairs a header card with a three-page Learn/Practice/Revise pager
 * inside a Material BackdropScaffold, where the header is the back layer and the pager is the
 * front layer. The public TopicScreen collects the view model's chapter state and holds the
 * selected tab index along with the backdrop, pager, list and measured-size state. It passes all
 * of these through the private TopicScreen to TopCard on one side and to FrontLayerContent and
 * HorizontalPagerWidgets on the other. A LaunchedEffect keyed on the tab index calls
 * callingApisInResumeState, which sends the tab's load event and writes the index to
 * SLSharedPreference.slTabIndex, where both the index and the pager read their starting page. The
 * header's measured height sizes the backdrop, and the backdrop's progress drives the fade of the
 * chapter name in the top bar.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import android.content.Context
import android.graphics.Color as AndroidColor
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BackdropScaffold
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BackdropValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.rememberBackdropScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model.Data
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.InternalWidgetOrderResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicVideoData
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicVideoHeader
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.VideosProgress
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicEvents
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicState
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseUIState
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.rememberChapterWiseState
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen.learn.LearnTab
import apps.sellaro.selflearnv21.lsqEvents.LSqViewModel
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ComposableLifecycle
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.SLStandardProgressIndicator
import apps.sellaro.selflearnv21.utils.SharedViewModel
import apps.sellaro.selflearnv21.utils.blackScrimmed
import apps.sellaro.selflearnv21.utils.headerPage
import apps.sellaro.selflearnv21.utils.onClick
import apps.sellaro.selflearnv21.utils.subjectTextColor
import apps.sellaro.selflearnv21.utils.toHeightDp
import com.google.accompanist.insets.navigationBarsWithImePadding
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlin.math.roundToInt

/**
 * Stateful entry point. It collects the chapter state, reacts to lifecycle events, remembers every
 * piece of UI state the layers share, and shows either a loading indicator or the stateless
 * TopicScreen overload below. The view models default to hiltViewModel(), so callers only supply
 * navigation, the back action and the SharedViewModel.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
@Composable
fun TopicScreen(
    onPopBackStack: () -> Unit,
    navController: NavController,
    learnAndPractiseViewModel: LearnAndPractiseViewModel = hiltViewModel(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    sharedViewModel: SharedViewModel,
    lSqViewModel: LSqViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects the view model's flow only while the lifecycle is at
    // least STARTED. Every value read below therefore reflects the latest emitted
    // ChapterWiseTopicState whenever the screen is visible.
    val chapterWiseTopicState by learnAndPractiseViewModel.chapterWiseTopicState.collectAsStateWithLifecycle()
    // Kept with rememberSaveable so the chosen tab survives configuration changes and process
    // recreation. It starts from SLSharedPreference.slTabIndex, the same page the pager opens on.
    var selectedIndex by rememberSaveable { mutableStateOf(SLSharedPreference.slTabIndex) }
    // ComposableLifecycle hands each lifecycle event of lifecycleOwner to this lambda. The log
    // line records every event received, not only the two handled below.
    ComposableLifecycle(lifecycleOwner) { _, event ->
        Log.d("learnerScoreEvent", event.toString())
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // Topic videos are requested only when none are loaded yet. If the view model
                // already holds them, for example on a return to this destination, a new ON_CREATE
                // sends no second request.
                if (chapterWiseTopicState.getTopicWiseVideos == null) {
                    learnAndPractiseViewModel.onEvent(ChapterWiseTopicEvents.GetTopicsWiseVideos)
                }
            }

            // ON_RESUME reloads data only when flagForResumeCallInLearn has been set elsewhere.
            // The flag is cleared right after, so each raised flag causes exactly one reload.
            Lifecycle.Event.ON_RESUME -> {
                if (SLSharedPreference.flagForResumeCallInLearn) {
                    // Passing true reloads the currently selected tab and rewrites slTabIndex
                    // without sending the "sl_chapter_mode" click event. A resume is therefore not
                    // counted as a tab click.
                    selectedIndex.callingApisInResumeState(learnAndPractiseViewModel, true)
                    SLSharedPreference.flagForResumeCallInLearn = false
                }
            }

            else -> {

            }
        }
    }

    // Each of these values is null-safe: a missing response yields null and the child composables
    // receive null. The one exception is progressData, which falls back to 0f.
    val videos = chapterWiseTopicState.videoViewAllPlaylistProgress?.videos
    val internalWidgetOrderResponse =
        chapterWiseTopicState.internalWidgetOrderResponse
    val reviseVideos = chapterWiseTopicState.getReviseVideos?.data


    // The backdrop starts Revealed, so the full header card with the chapter name and progress bar
    // is visible when the screen first opens.
    val backScaffoldState = rememberBackdropScaffoldState(BackdropValue.Revealed)
    val topicVideoData =
        chapterWiseTopicState.getTopicWiseVideos?.topicVideoData
    val storyDataModel =
        chapterWiseTopicState.getListOfActivities?.data
    val progressData =
        chapterWiseTopicState.getTopicWiseVideProgress?.data?.chapterProgress ?: 0f

    val context = LocalContext.current


    val systemUiController = rememberSystemUiController()
    val chapterWiseState = rememberChapterWiseState()

    // The order of these titles is the page order. Index 0, 1 and 2 match the Learn, Practice and
    // Revise branches in both callingApisInResumeState and HorizontalPagerWidgets.
    val tabsList = remember { persistentListOf("Learn", "Practice", "Revise") }
    // The pager and selectedIndex both start from slTabIndex when they are first created, so the
    // visible page and the selected tab begin in agreement.
    val pagerState = rememberPagerState(SLSharedPreference.slTabIndex)

    // SideEffect runs after every successful recomposition. It keeps the system bars transparent
    // with dark icons, and blackScrimmed is passed as the colour transform for light content.
    SideEffect {
        systemUiController.setSystemBarsColor(
            color = Color.Transparent,
            darkIcons = true,
            transformColorForLightContent = blackScrimmed
        )

    }
    // Both sizes start at IntSize.Zero and are filled by onGloballyPositioned once the header is
    // laid out. Until then, the header and peek heights given to the backdrop come from a zero
    // size.
    val topCardHeight = remember { mutableStateOf(IntSize.Zero) }
    val infoCardHeight = remember { mutableStateOf(IntSize.Zero) }
    // One LazyListState is created here and passed down to LearnTab, so the Learn list's scroll
    // position lives at screen level.
    val listState = rememberLazyListState()
    // The chapter name in the top bar fades in while the back layer gets concealed.
    val chapterNameAlpha by remember {
        derivedStateOf {
            // While concealing, the name stays hidden until more than 80% of the move is done and
            // then follows the fraction directly. For example, 0.5 gives 0 and 0.9 gives 0.9.
            if (backScaffoldState.targetValue == BackdropValue.Concealed) {
                val fraction = backScaffoldState.progress(BackdropValue.Revealed, BackdropValue.Concealed)
                if (fraction <= 0.8f) 0f else fraction
            } else {
                // While revealing, the name fades out twice as fast and disappears after 20% of
                // the move. For example, 0.1 gives 0.8 and 0.2 gives 0.6, while 0.25 gives 0.
                val fraction = backScaffoldState.progress(BackdropValue.Concealed, BackdropValue.Revealed)
                if (fraction <= 0.2f) 1f - fraction * 2 else 0f
            }
        }
    }
    // The stepped value from chapterNameAlpha is smoothed over 350 ms, so jumps such as 0.6 to 0
    // at the 20% mark appear as a fade.
    val textAlpha = animateFloatAsState(
        targetValue = chapterNameAlpha,
        animationSpec = tween(350),
        label = ""
    )
    // The handler is always enabled, so the system back press never falls through to the default
    // navigation. It runs only onPopBackStack.
    BackHandler(true) {
        onPopBackStack()
    }

    // While isTopicScreenLoading is true, only the indicator is shown. The scaffold, pager and
    // size states above are still remembered, so they survive the loading phase.
    if (chapterWiseTopicState.isTopicScreenLoading) {
        SLStandardProgressIndicator()
    } else {
        // Calls the stateless overload. The screen's state objects are handed down as they are,
        // and callbacks into the view models are wrapped in small interfaces.
        TopicScreen(
            backScaffoldState = backScaffoldState,
            topicVideoData = topicVideoData,
            popBackStack = onPopBackStack,
            textAlpha = textAlpha,
            topCardHeight = topCardHeight,
            chapterWiseInfoCardHeight = infoCardHeight,
            progressData = progressData,
            model = learnAndPractiseViewModel,
            context = context,
            navController = navController,
            chapterWiseTopicState = chapterWiseTopicState,
            listState = listState,
            widgetOrder = internalWidgetOrderResponse,
            getListOfActivities = storyDataModel,
            owner = lifecycleOwner,
            sharedViewModel = sharedViewModel,
            chapterWiseUIState = chapterWiseState,
            videos = videos,
            reviseVideos = reviseVideos,
            lsqViewModel = lSqViewModel,
            reviseEvent = object : LSQEvents {
                // Both LSQEvents callbacks forward straight to the LSqViewModel method of the same
                // purpose, so the Revise page never needs a reference to that view model.
                override fun lsqPelroRexStoriesEvent() {
                    lSqViewModel.lsqPelroRexStoriesEvent()
                }

                override fun lsqPelrorexFlashcardsEvent() {
                    lSqViewModel.lsqPelroRexFlashCardsEvent()
                }
            },
            learnTabEvent = object : LearnTabEvents {
                // Routes the learn tab asks for go straight to the NavController.
                override fun navigate(route: String) {
                    navController.navigate(route)
                }

                // Events from the Learn tab go to the same onEvent entry point that the lifecycle
                // handler and the pager pages use.
                override fun onEvent(event: ChapterWiseTopicEvents) {
                    learnAndPractiseViewModel.onEvent(event)
                }
            },
            selectedIndex = { selectedIndex },
            onSelectedIndexChange = {
                selectedIndex = it
            },
            tabsList = tabsList,
            pagerState = pagerState,
        )
    }
}

/**
 * Loads the data of the selected tab (0 = Learn, 1 = Practice, 2 = Revise), logs the tab click
 * unless the call comes from a resume, and stores the tab index.
 */
private fun Int.callingApisInResumeState(
    learnAndPractiseViewModel: LearnAndPractiseViewModel,
    isFromResume: Boolean
) {
    // Indices outside 0 to 2 fall through the when without effect. In that case no event is sent
    // and slTabIndex keeps its previous value.
    when (this) {
        0 -> {
            learnAndPractiseViewModel.onEvent(ChapterWiseTopicEvents.LearnTab)
            if (!isFromResume) learnAndPractiseViewModel.triggerEvent(
                tabName = "Learn",
                eventName = "sl_chapter_mode",
                actionType = "Click"
            )
            // Storing the index here makes slTabIndex the starting page for selectedIndex and the
            // pager the next time TopicScreen creates them.
            SLSharedPreference.slTabIndex = 0
        }

        1 -> {
            learnAndPractiseViewModel.onEvent(ChapterWiseTopicEvents.PracticeTab)
            if (!isFromResume) learnAndPractiseViewModel.triggerEvent(
                tabName = "Practice",
                eventName = "sl_chapter_mode",
                actionType = "Click"
            )
            SLSharedPreference.slTabIndex = 1
        }

        2 -> {
            learnAndPractiseViewModel.onEvent(ChapterWiseTopicEvents.ReviseTab)
            if (!isFromResume) learnAndPractiseViewModel.triggerEvent(
                tabName = "Revise",
                eventName = "sl_chapter_mode",
                actionType = "Click"
            )
            SLSharedPreference.slTabIndex = 2
        }
    }
}

/**
 * Stateless layout of the screen. It wires the header into the backdrop's back layer and the
 * tabbed pager into its front layer, and uses the measured header size for both backdrop heights.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
@Composable
private fun TopicScreen(
    backScaffoldState: BackdropScaffoldState,
    topicVideoData: TopicVideoData?,
    popBackStack: () -> Unit,
    textAlpha: State<Float>,
    topCardHeight: MutableState<IntSize>,
    chapterWiseInfoCardHeight: MutableState<IntSize>,
    progressData: Float,
    model: LearnAndPractiseViewModel,
    context: Context,
    navController: NavController,
    chapterWiseTopicState: ChapterWiseTopicState,
    listState: LazyListState,
    widgetOrder: InternalWidgetOrderResponse?,
    getListOfActivities: ArrayList<Data>?,
    owner: LifecycleOwner,
    sharedViewModel: SharedViewModel,
    chapterWiseUIState: ChapterWiseUIState,
    videos: ArrayList<VideosProgress>?,
    reviseVideos: ArrayList<Video>?,
    lsqViewModel: LSqViewModel,
    reviseEvent: LSQEvents,
    learnTabEvent: LearnTabEvents,
    selectedIndex: () -> Int,
    onSelectedIndexChange: (Int) -> Unit,
    tabsList: PersistentList<String>,
    pagerState: PagerState,
) {
    // gesturesEnabled is false, so the user cannot drag the layers. Moving between Revealed and
    // Concealed happens only through calls on backScaffoldState.
    BackdropScaffold(
        appBar = {},
        backLayerContent = {
            val headerColor = topicVideoData?.topicVideoHeader?.color?.let {
                // The header colour is a colour string from the response parsed with parseColor,
                // which throws IllegalArgumentException for a string it cannot parse. When there
                // is no colour, 0 is used, which as an ARGB value is fully transparent.
                AndroidColor.parseColor(it)
            } ?: 0
            TopCard(
                topicVideoHeader = topicVideoData?.topicVideoHeader,
                popBackStack = { popBackStack() },
                modifier = Modifier
                    .background(
                        Brush.linearGradient(
                            listOf(
                                Color(headerColor).copy(alpha = 0.1f),
                                Color(headerColor),
                            )
                        )
                    ),
                infoCardModifier = Modifier.onGloballyPositioned {
                    // This records the measured size of the top app bar row, which is passed in as
                    // infoCardModifier. That size becomes both headerHeight and peekHeight below.
                    topCardHeight.value = it.size
                },
                chapterNameAlpha = { textAlpha.value },
                headerCardModifier = Modifier.onGloballyPositioned {
                    // This stores the HeaderCard's size in chapterWiseInfoCardHeight, which is
                    // remembered in the public TopicScreen as infoCardHeight.
                    chapterWiseInfoCardHeight.value = it.size
                },
                progressData = progressData
            )
        },

        frontLayerContent = {

            FrontLayerContent(
                model = model,
                topicVideoData = topicVideoData,
                context = context,
                navController = navController,
                chapterWiseTopicState = chapterWiseTopicState,
                listState = listState,
                widgetOrder = widgetOrder,
                getListOfActivities = getListOfActivities,
                owner = owner,
                sharedViewModel = sharedViewModel,
                chapterWiseUIState = chapterWiseUIState,
                videos = videos,
                reviseVideos = reviseVideos,
                reviseEvent = reviseEvent,
                learnTabEvent = learnTabEvent,
                selectedIndex = selectedIndex,
                onSelectedIndexChange = onSelectedIndexChange,
                tabsList = tabsList,
                pagerState = pagerState,
            )

        },
        modifier = Modifier.navigationBarsWithImePadding(),
        scaffoldState = backScaffoldState,
        gesturesEnabled = false,
        headerHeight = topCardHeight.toHeightDp(),
        peekHeight = topCardHeight.toHeightDp(),
        persistentAppBar = false,
        stickyFrontLayer = false,
        backLayerBackgroundColor = Color.Transparent,
        frontLayerShape = RoundedCornerShape(0.dp),
        frontLayerElevation = 0.dp,
        frontLayerBackgroundColor = Color.White,
        frontLayerScrimColor = Color.Unspecified,
    )

}

/**
 * Front layer: it keeps the tab row and pager in one column and loads data for the selected tab
 * whenever the index changes.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun FrontLayerContent(
    model: LearnAndPractiseViewModel,
    topicVideoData: TopicVideoData?,
    context: Context,
    navController: NavController,
    chapterWiseTopicState: ChapterWiseTopicState,
    listState: LazyListState,
    widgetOrder: InternalWidgetOrderResponse?,
    getListOfActivities: ArrayList<Data>?,
    owner: LifecycleOwner,
    sharedViewModel: SharedViewModel,
    chapterWiseUIState: ChapterWiseUIState,
    videos: ArrayList<VideosProgress>?,
    reviseVideos: ArrayList<Video>?,
    reviseEvent: LSQEvents,
    learnTabEvent: LearnTabEvents,
    selectedIndex: () -> Int,
    onSelectedIndexChange: (Int) -> Unit,
    tabsList: PersistentList<String>,
    pagerState: PagerState,
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        // The effect is keyed on the index, so it runs on first composition and again after each
        // change. Each run passes false, which sends the tab's load and click events.
        LaunchedEffect(
            selectedIndex()
        ) {
            selectedIndex().callingApisInResumeState(model, false)
        }
        TopicTabs(
            {
                selectedIndex()
            },
            pagerState,
            topicVideoData,
            tabsList,
            {
                onSelectedIndexChange(it)
            }
        )
        // The pager sits under the tab row and shares pagerState with TopicTabs.
        HorizontalPagerWidgets(
            list = tabsList,
            pagerState = pagerState,
            model = model,
            context = context,
            navController = navController,
            topicVideoData = topicVideoData,
            chapterWiseTopicState = chapterWiseTopicState,
            listState = listState,
            widgetOrder = widgetOrder,
            getListOfActivities = getListOfActivities,
            owner = owner,
            sharedViewModel = sharedViewModel,
            chapterWiseUIState = chapterWiseUIState,
            videos = videos,
            reviseVideos = reviseVideos,
            reviseEvent = reviseEvent,
            learnTabEvent = learnTabEvent
        )
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun HorizontalPagerWidgets(
    list: PersistentList<String>,
    pagerState: PagerState,
    model: LearnAndPractiseViewModel,
    context: Context,
    navController: NavController,
    topicVideoData: TopicVideoData?,
    chapterWiseTopicState: ChapterWiseTopicState,
    listState: LazyListState,
    widgetOrder: InternalWidgetOrderResponse?,
    getListOfActivities: ArrayList<Data>?,
    owner: LifecycleOwner,
    sharedViewModel: SharedViewModel,
    chapterWiseUIState: ChapterWiseUIState,
    videos: ArrayList<VideosProgress>?,
    reviseVideos: ArrayList<Video>?,
    reviseEvent: LSQEvents,
    learnTabEvent: LearnTabEvents,
) {
    // userScrollEnabled is false, so swiping cannot change the page. The page moves only when
    // pagerState is driven in code, and count is the size of the three-entry title list.
    HorizontalPager(
        count = list.size,
        modifier = Modifier.fillMaxWidth(),
        state = pagerState,
        verticalAlignment = Alignment.Top,
        userScrollEnabled = false,
    ) { page ->
        when (page) {
            0 -> {
                LearnTab(
                    model,
                    context,
                    navController,
                    topicVideoData,
                    chapterWiseTopicState,
                    { model.onEvent(it) },
                    listState,
                    learnTabEvent
                )
            }

            1 -> {
                PracticeTab(
                    chapterWiseTopicState,
                    widgetOrder,
                    getListOfActivities,
                    owner,
                    navController,
                    topicVideoData,
                    model,
                    sharedViewModel,
                    { getListOfActivities.isNullOrEmpty() },
                    chapterWiseUIState,
                    model::onEvent
                )
            }

            2 -> {
                ReviseWidget(
                    videos,
                    reviseVideos,
                    chapterWiseTopicState.getListOfStory?.data ?: arrayListOf(),
                    navController,
                    chapterWiseTopicState,
                    model,
                    sharedViewModel,
                    widgetOrder,
                    model::onEvent,
                    reviseEvent
                )
            }

            else -> {

            }
        }
    }
}

/**
 * Header block under the top bar, showing the chapter name and a progress bar with a percentage
 * label, all tinted by subject. The left column takes 77% of the width and an empty row takes the
 * remaining 23%.
 */
@Composable
private fun HeaderCard(
    modifier: Modifier = Modifier,
    progressData: Float?,
    topicVideoHeader: TopicVideoHeader?
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 23.dp)
                .weight(.77f),
            verticalArrangement = Arrangement.Bottom
        ) {

            // The chapter name wraps to at most two lines and is cut with an ellipsis after that.
            // A null header shows an empty string.
            Text(
                text = topicVideoHeader?.chapterName ?: "",
                color = subjectTextColor(topicVideoHeader?.subjectName ?: ""),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Left,
                lineHeight = 27.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            Spacer(modifier = Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // progressData is a percentage, so dividing by 100 gives the bar's 0-to-1
                // fraction. For example, 45.6 becomes 0.456 and the bar fills about 46% of its
                // half-width track.
                LinearProgressIndicator(
                    progress = progressData?.div(100f) ?: 0f,
                    modifier = Modifier
                        .fillMaxWidth(0.5f)
                        .clip(RoundedCornerShape(6.dp))
                        .height(6.dp),
                    color = subjectTextColor(topicVideoHeader?.subjectName ?: ""),
                    backgroundColor = Color(0xFFFCFCFC)
                )

                // The label rounds to the nearest integer, so 45.6 is shown as "46%".
                val sp = progressData?.roundToInt().toString() + "%"
                Text(
                    text = sp,
                    modifier = Modifier.padding(start = 6.dp),
                    color = subjectTextColor(topicVideoHeader?.subjectName ?: ""),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Left,
                    lineHeight = 16.sp,
                )
            }
        }

        Row(
            modifier = Modifier.weight(.23f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {

        }

    }
}

/**
 * Top bar row with a back icon and the chapter name. The name's opacity comes from the textAlpha
 * lambda, which the parent drives from the backdrop's progress.
 */
@Composable
private fun TopAppBarLocal(
    modifier: Modifier = Modifier,
    textAlpha: () -> Float,
    popBackStack: () -> Unit = {},
    topicVideoHeader: TopicVideoHeader?
) {
    Column(
        modifier = modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A fixed 20 dp gap sits above the bar. It is part of the size measured through
        // infoCardModifier and so is included in the backdrop's header and peek heights.
        Spacer(modifier = Modifier.height(20.dp))
        Row(
            modifier = Modifier
                .defaultMinSize(minHeight = 62.dp)
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 19.dp),

            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ImageVector(
                    modifier = Modifier.padding(4.dp).size(24.dp).onClick {
                        // A tap on the back icon runs the same popBackStack that the system back
                        // handler calls.
                        popBackStack()
                    },
                    imageModifier = Modifier,
                    imageVector = R.drawable.ic_chapter_back_icon_sl_21,
                    alignment = Alignment.Center,
                    colorFilter = ColorFilter.tint(
                        subjectTextColor(
                            topicVideoHeader?.subjectName
                                .toString()
                        )
                    ),
                )
                Text(
                    modifier = Modifier.graphicsLayer {
                        // The alpha is read inside the graphicsLayer block, so an animated alpha
                        // change updates the layer without recomposing the Text.
                        alpha = textAlpha()
                    },
                    text = topicVideoHeader?.chapterName ?: "",
                    color = subjectTextColor(topicVideoHeader?.subjectName.toString()),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Left,
                    lineHeight = 18.sp,
                    overflow = TextOverflow.Ellipsis, // Handle overflow
                    maxLines = 1,
                )
            }

            Row(
                modifier = Modifier.wrapContentSize(),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

            }
        }
    }
}

/**
 * Back-layer content: a subject-specific background image behind a column holding the top bar and
 * the HeaderCard.
 */
@Composable
private fun TopCard(
    topicVideoHeader: TopicVideoHeader?,
    popBackStack: () -> Unit,
    modifier: Modifier,
    infoCardModifier: Modifier,
    chapterNameAlpha: () -> Float,
    headerCardModifier: Modifier = Modifier,
    progressData: Float
) {
    val headerHeight = remember {
        mutableStateOf(IntSize.Zero)
    }
    // The Box's height is set to IntrinsicSize.Min, so it is as tall as its content requires. The
    // fillMaxSize image then stretches to match the column's height instead of setting it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        contentAlignment = Alignment.TopStart
    ) {
        val awayHeaderPage = headerPage(topicVideoHeader?.subjectName ?: "")
        ImageVector(
            modifier = Modifier.wrapContentSize(),
            imageModifier = Modifier.fillMaxSize(),
            imageVector = awayHeaderPage,
            contentScale = ContentScale.FillBounds,
        )
        Column(
            modifier = Modifier.wrapContentSize().onGloballyPositioned {
                // The measured column size is stored in this local headerHeight state.
                headerHeight.value = it.size
            }.wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            TopAppBarLocal(
                modifier = infoCardModifier,
                textAlpha = chapterNameAlpha,
                popBackStack = popBackStack,
                topicVideoHeader = topicVideoHeader
            )

            HeaderCard(
                modifier = headerCardModifier,
                progressData = progressData,
                topicVideoHeader = topicVideoHeader
            )
        }
    }
}

/**
 * Appends the given number of newline characters. For example, "ab".addEmptyLines(2) gives
 * "ab\n\n" and a count of 0 returns the string unchanged. String.repeat throws
 * IllegalArgumentException for a negative count.
 */
fun String.addEmptyLines(lines: Int): String {
    return this + "\n".repeat(lines)
}
