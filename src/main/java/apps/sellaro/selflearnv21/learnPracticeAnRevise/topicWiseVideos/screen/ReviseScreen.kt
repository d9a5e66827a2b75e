/*
 * Renders a chapter's revise tab. ReviseWidget shows a spinner while data loads, an empty-state
 * screen when no revise source has data, or otherwise the sections in the order of the
 * server-supplied revise widget list. Each section draws only when its own data exists, and
 * stories and topic summaries are also gated by the user's grade number.
 * ScrollableReviseByVideosList writes per-video progress into the video objects before showing at
 * most five cards. StoryScreen opens a single story directly, or for several stories flips
 * remembered state that makes CustomDialog show a picker, which is cleared again through the
 * dismiss callback.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.home.presentation.ViewAll
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model.Data
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.InternalWidgetOrderResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.VideosProgress
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicEvents
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicState
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.NullScenario
import apps.sellaro.selflearnv21.utils.InternalDividerLineForRevise
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.SLStandardProgressIndicator
import apps.sellaro.selflearnv21.utils.SharedViewModel
import apps.sellaro.selflearnv21.utils.onClick
import apps.sellaro.selflearnv21.video.model.VideoData
import kotlin.reflect.KFunction1

/**
 * Chooses the revise tab's content from the loading flags, the data lists in chapterWiseTopicState
 * and the arguments, and the widget order in internalWidgetOrderResponse, forwarding clicks to the
 * view model or to onEvent.
 */
@Composable
fun ReviseWidget(
    reviseVideoProgress: ArrayList<VideosProgress>?,
    reviseVideoList: ArrayList<Video>?,
    storyListResponse: ArrayList<Data>,
    navController: NavController,
    chapterWiseTopicState: ChapterWiseTopicState,
    learnAndPractiseViewModel: LearnAndPractiseViewModel,
    sharedViewModel: SharedViewModel,
    internalWidgetOrderResponse: InternalWidgetOrderResponse?,
    onEvent: KFunction1<ChapterWiseTopicEvents, Unit>,
    lsqEvents: LSQEvents
) {
    val context = LocalContext.current
    // Keeps only the digits of the grade name, so a name like "Grade 11" gives "11"; with no user
    // data this is null, and a name without digits gives an empty string, and both later parse to
    // 0 through toIntOrNull.
    val gradeCleanText = learnAndPractiseViewModel.userData?.grade?.name?.filter { it.isDigit() }
    // Returns before anything else composes, including the deep-link effect below, so the section
    // content appears only once both the topic summary and the story list have finished loading.
    if (chapterWiseTopicState.isTopicDetailSummaryLoading || chapterWiseTopicState.isGetListOfStoryLoading) {
        SLStandardProgressIndicator()
        return
    }

    // Consume a pending deep link once the content is shown
    LaunchedEffect(true) {
        // The effect is keyed on a constant, so it runs once each time this content enters
        // composition after loading, not on every recomposition.
        if (!SLSharedPreference.slDeepLinkUri.isNullOrEmpty()) {
            SLSharedPreference.slDeepLinkUri = null
        }
    }

    Column(
        modifier = Modifier
            .padding(horizontal = 0.dp, vertical = 24.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Picks which source counts as topic content by grade: above 10 it is the topic summaries,
        // otherwise the story list; for example "12" checks topics, while a missing grade becomes
        // 0 and checks stories, matching the grade gates in the Stories and TopicSummaries
        // branches below.
        val areTopicsEmpty = if ((gradeCleanText?.toIntOrNull() ?: 0) > 10) {
            chapterWiseTopicState.topicDetailsSummaryResponse?.topics.isNullOrEmpty()
        } else {
            storyListResponse.isEmpty()
        }

        // The empty state shows only when all four sources are empty; if any one has data the
        // widget loop runs instead, and a null widget order then draws nothing at all.
        if (areTopicsEmpty &&
            chapterWiseTopicState.formulaSheetList?.data.isNullOrEmpty() &&
            chapterWiseTopicState.cODFlashcardState?.data?.flashcards.isNullOrEmpty() &&
            reviseVideoList.isNullOrEmpty()
        ) {

            NullScenario(
                titleText = "Oops! Nothing here...",
                subtitleText = "We couldn\u2019t find any content for this chapter for the moment. Please visit after sometime.",
                itemText = "Watch trending videos",
                controller = navController,
                themeMode = false,
                context = context
            )
        } else {
            // Sections appear in the order of the revise list; an unknown widget name draws
            // nothing, a name listed twice draws twice, and a section whose data is missing is
            // skipped together with its divider.
            internalWidgetOrderResponse?.data?.revise?.forEachIndexed { index, reviseWidget ->
                when (reviseWidget.widgetName) {
                    "MemoryCard" -> {
                        val coroutineScope = rememberCoroutineScope()
                        // A null state, data object or flashcard list counts as zero cards, which
                        // hides the whole Memory Card section.
                        val memoryCount = chapterWiseTopicState.cODFlashcardState?.data?.flashcards?.size ?: 0
                        if (memoryCount > 0) {
                            // Uses the server-provided widget title and falls back to a fixed
                            // label when it is null.
                            val title = reviseWidget.title ?: "Memory Card"
                            MemoryCardHomeScreen(
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .padding(16.dp, 0.dp),
                                titleOfTheCard = title,
                                goToMemoryCardOnClick = {
                                    learnAndPractiseViewModel.triggerEvent(
                                        eventName = "sl_asset",
                                        assestType = "MemoryCard",
                                        assetConsumptionMode = "Revise",
                                        actionType = "Click"
                                    )
                                    val videoData = VideoData().apply {
                                        // This VideoData carries only the page tag here; it
                                        // travels with the GetBrainActivity event along with the
                                        // exam id, grade id, context and navController.
                                        fromWhichPage = "memory_card"
                                    }
                                    learnAndPractiseViewModel.onEvent(
                                        ChapterWiseTopicEvents.GetBrainActivity(
                                            learnAndPractiseViewModel.cmsExamId, learnAndPractiseViewModel.cmsGradeId, "memory_card", context = context, videoData = videoData, navController = navController
                                        )
                                    )
                                    Log.d("jdoe", "valuePassnahiazali1")
                                }
                            )
                            // The divider gets the widget's position in the order list, not a
                            // count of sections actually drawn, so skipped sections still advance
                            // the index.
                            InternalDividerLineForRevise(index = index)
                        }
                    }

                    "Stories" -> {
                        // Render stories if data is available
                        if (storyListResponse.isNotEmpty() && (gradeCleanText?.toIntOrNull()
                                ?: 0) <= 10
                        ) {
                            // Stories show only for grade 10 or below, including an unknown grade
                            // treated as 0, which is the complement of the TopicSummaries gate.
                            StoryScreen(
                                storyListResponse,
                                learnAndPractiseViewModel,
                                onEvent,
                                chapterWiseTopicState, lsqEvents
                            )
                            InternalDividerLineForRevise(index = index)
                        }

                    }

                    "ReviseVideos" -> {
                        // Render Revise by Videos section if videos are available
                        if (!reviseVideoList.isNullOrEmpty()) {
                            // Passes a fixed index and playlist type id, and a null progress list
                            // becomes an empty one so the videos keep whatever progress values
                            // they already hold.
                            ScrollableReviseByVideosList(
                                navController = navController,
                                videoList = reviseVideoList,
                                index = 0,
                                playlistTypeId = 666,
                                videoStatus = reviseVideoProgress ?: arrayListOf(),
                                learnAndPractiseViewModel = learnAndPractiseViewModel
                            )
                            InternalDividerLineForRevise(index = index)
                        }
                    }

                    "TopicSummaries" -> {
                        // Render Topic Summaries if topics exist and for a specific grade
                        val flag = !storyListResponse.isEmpty()
                        // Topic summaries need a non-empty topic list and a grade above 10, so for
                        // grade 11 with topics this branch draws and for grade 9 it never does.
                        if (!chapterWiseTopicState.topicDetailsSummaryResponse?.topics.isNullOrEmpty() && (gradeCleanText?.toIntOrNull()
                                ?: 0) > 10
                        ) {
                            // Inside this branch the grade is already above 10, so the
                            // vertical-layout argument always reduces to the state's
                            // isTopicSummaryVertical flag whatever the story list holds.
                            TopicSummary(
                                navController = navController,
                                chapterWiseTopicState = chapterWiseTopicState,
                                learnAndPractiseViewModel = learnAndPractiseViewModel,
                                sharedViewModel = sharedViewModel,
                                titleOfTheTopicSummary = reviseWidget.title,
                                internalWidgetOrderResponse = internalWidgetOrderResponse,
                                isTopicSummaryVerticalLayout = chapterWiseTopicState.isTopicSummaryVertical && (!flag || (gradeCleanText?.toIntOrNull()
                                    ?: 0) > 10),
                                lsqEvents = lsqEvents
                            )
                            // Only this divider also gets the last index of the revise list, for
                            // example 4 for five widgets; the fallback -1 applies only when that
                            // list is null.
                            InternalDividerLineForRevise(
                                index = index,
                                lastIndex = internalWidgetOrderResponse.data?.revise?.lastIndex ?: -1
                            )
                        }
                    }

                    "FormulaSheets" -> {
                        // Render Formula Sheets if data is available

                        if (!chapterWiseTopicState.formulaSheetList?.data.isNullOrEmpty()) {
                            // Draws when the formula sheet list has data but passes the topic-wise
                            // video data and the widget description, not that list.
                            FormulaSheets(chapterWiseTopicState.getTopicWiseVideos?.topicVideoData, navController, learnAndPractiseViewModel, reviseWidget.desc)
                            InternalDividerLineForRevise(index = index)
                        }
                    }

                }

            }
        }

    }
}

/**
 * Shows a titled horizontal strip of revise videos with a View All link, after copying progress
 * values onto the matching videos.
 */
@Composable
fun ScrollableReviseByVideosList(
    navController: NavController,
    videoList: ArrayList<Video>,
    index: Int,
    playlistTypeId: Int?,
    videoStatus: ArrayList<VideosProgress>,
    learnAndPractiseViewModel: LearnAndPractiseViewModel
) {
    // The header text is blank for an empty list, although ReviseWidget only calls this with a
    // non-empty list.
    val sectionName = if (videoList.isNotEmpty()) "Revise by videos" else ""

    val context = LocalContext.current
    Column {
        // Header with optional "View All" button
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp, 0.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = sectionName,
                fontFamily = appFontFamily,
                color = Color(0xFF14142B),
                fontSize = 16.sp,
                fontWeight = FontWeight.W600,
                lineHeight = 24.sp
            )

            // Show "View All" if the list exceeds 5 items
            if (videoList.size > 5) {
                // Appears from six videos up, pairing with the five-card limit below: six or more
                // videos give five cards plus this link to the full list screen.
                ViewAll(
                    onClick = {
                        navController.navigate(Screen.ViewAllReviseScreen.route)
                    }
                )
            }
        }

        Spacer(Modifier.height(20.dp))

        // Apply the watched status to each video
        for (progress in videoStatus) {
            // Matches by videoId across both lists and mutates the caller's Video objects in place
            // on every composition, so the values stay in the list passed from ReviseWidget; null
            // progress fields overwrite with 0 or false, and if two progress entries share an id,
            // the later one wins.
            for (i in videoList.indices) {
                if (progress.videoId == videoList[i].videoId) {
                    videoList[i].watchedContentInSecs = progress.watchedContentInSecs ?: 0
                    videoList[i].isCompleted = progress.isCompleted ?: false
                    videoList[i].isBookmarked = progress.isBookmarked ?: false
                    videoList[i].isLiked = progress.isLiked
                    videoList[i].isDisLiked = progress.isDisLiked
                }
            }
        }

        // Display the limited video list in a horizontal scroll
        LazyRow(contentPadding = PaddingValues(horizontal = 16.dp)) {
            // Only the first five videos become cards, but each card also receives the whole list
            // and its index; ReviseVideoCard returns a function that is invoked with the item
            // scope.
            videoList.take(5).forEachIndexed { videoIndex, video ->
                item {
                    ReviseVideoCard(video = video, learnAndPractiseViewModel, videoIndex, videoList, context, navController)(this)
                }
            }
        }
    }

}

/**
 * Draws the E-Lessons card: a tap opens the only story directly or shows the story picker when
 * there are several.
 */
@Composable
fun StoryScreen(
    storyListResponse: ArrayList<Data>,
    learnAndPractiseViewModel: LearnAndPractiseViewModel,
    onEvent: KFunction1<ChapterWiseTopicEvents, Unit>, chapterWiseTopicState: ChapterWiseTopicState, lsqEvents: LSQEvents
) {

    Log.d("storyListResponse", storyListResponse.toString())
    val context = LocalContext.current

    // The picker's visibility is owned here and passed down to CustomDialog, which reports
    // dismissal back through the callback.
    var dialogState by remember { mutableStateOf(false) }

    val gradientList = listOf(
        Color(0xFFE3E7FF).copy(alpha = 0.2f),
        Color(0xFFC8B0FB).copy(alpha = 0.2f),
    )
    val buttonGradient = Brush.horizontalGradient(
        gradientList
    )
    // Modifier order matters: the first horizontal padding stays outside the clip, background and
    // click area, while the last padding spaces the content inside the coloured, clickable card.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(size = 16.dp))
            .background(brush = buttonGradient)
            .onClick {
                // More than one story opens the picker; otherwise the analytics event fires and
                // the first story is requested, with a null storyId sent as 0; ReviseWidget only
                // shows this card for a non-empty list, so index 0 exists there.
                if (storyListResponse.size > 1) {
                    dialogState = true
                } else {
                    lsqEvents.lsqPelroRexStoriesEvent()
                    onEvent(ChapterWiseTopicEvents.GetStory(storyListResponse[0].storyId ?: 0, context))
                }
            }
            .padding(16.dp, 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_book_sl),
            contentDescription = "",
            modifier = Modifier
                .padding(top = 40.dp)
                .size(100.dp)
        )
        Text(
            modifier = Modifier.padding(vertical = 20.dp),
            text = "E-Lessons",
            color = Color(0xFF3C8DCB),
            fontSize = 20.sp,
            lineHeight = 28.sp,
            fontWeight = FontWeight.W700,
            fontFamily = appFontFamily,

            )
        Text(
            text = "Explore new and interactive ways to revise your concepts",
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = 16.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 24.sp,
            fontFamily = appFontFamily

        )
        // The "Open E-Lessons" button has no click handler of its own, so taps on it reach the
        // whole card's onClick.
        Box(
            modifier = Modifier
                .padding(vertical = 36.dp)
                .clip(RoundedCornerShape(40.dp))
                .background(Color(0xFF3C8DCB)), contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = "Open E-Lessons",
                color = Color.White,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.W500,
                fontFamily = appFontFamily,
                lineHeight = 16.sp,
                modifier = Modifier.padding(vertical = 16.dp, horizontal = 20.dp)
            )
        }
        Column() {
            // CustomDialog calls the callback with its current state, which is true while shown,
            // so the negation here sets the state to false and hides the dialog.
            CustomDialog(
                dialogState = dialogState,
                onDismissRequest = { dialogState = !it },
                storyListResponse, chapterWiseTopicState, onEvent
            )
        }
    }
}

/**
 * Shows a full-screen story picker while dialogState is true, closing only through its own click
 * handlers.
 */
@Composable
fun CustomDialog(
    dialogState: Boolean,
    onDismissRequest: (Boolean) -> Unit,
    storyListResponse: ArrayList<Data>,
    chapterWiseTopicState: ChapterWiseTopicState,
    onEvent: KFunction1<ChapterWiseTopicEvents, Unit>
) {
    val gradientList = listOf(
        Color(0xFF624AF2).copy(alpha = 0.2f),
        Color(0xFF50DDC3).copy(alpha = 0.2f),
    )
    val buttonGradient = Brush.horizontalGradient(
        gradientList
    )
    // Remembered so the backdrop's click handler keeps one interaction source across
    // recompositions; it is paired with a null indication so tapping the backdrop shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Nothing is composed while the state is false, so the dialog leaves composition as soon as
    // StoryScreen resets its flag.
    if (dialogState) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.LightGray)
                .clip(RoundedCornerShape(8.dp))
        ) {
            // Back press and outside taps are turned off in the properties, so in practice the
            // dialog closes only through the backdrop and cross-button handlers below.
            AlertDialog(
                onDismissRequest = { onDismissRequest(dialogState) },
                buttons = {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.Transparent)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null
                            ) {
                                // The transparent full-size column acts as a backdrop: a tap
                                // anywhere not taken by a child closes the dialog.
                                onDismissRequest(dialogState)
                            },
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Box(
                            modifier = Modifier
                                .size(48.dp)
                                .clip(CircleShape)
                                .background(Color.White)
                                .clickable
                                {
                                    // The round cross button sends the same dismissal as the
                                    // backdrop.
                                    onDismissRequest(dialogState)
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_cross),
                                contentDescription = "cross icon",
                                modifier = Modifier.size(14.dp)
                            )
                        }

                        LazyColumn() {
                            // ReviseDialogStoryList returns a list-scope function invoked with
                            // this; it gets the stories, onEvent and the gradient, but not the
                            // dismiss callback.
                            ReviseDialogStoryList(
                                storyListResponse, onEvent, buttonGradient
                            )(this)
                        }

                    }
                },
                shape = RoundedCornerShape(8.dp),
                backgroundColor = Color.Transparent,
                properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
            )
        }

    }
}
