/*
 * Renders a chapter's Learn tab. It shows a spinner while videos load. Once loaded, it shows
 * either a lazy list with a summary header and one item holding every expandable topic card, or a
 * fallback when nothing is available. Data flows from LearnTab through LeaveTabVideoList into
 * LearnTabHeader and LearnTabBody. The state's progress list is matched to topics by topicId and
 * to videos by videoId. LearnTabBody keeps the index of the single expanded card and a map of card
 * y positions, and uses the map to scroll the preselected card into view after layout. Taps on a
 * card send Expand or Collapse analytics through the view model, and taps on a video or the
 * exercise row go to RecommendedVideoClick or ExerciseClick.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen.learn

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import apps.sellaro.selflearnv21.chapterScreen.screen.ChapterWiseCircularProgressIndicator
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model.DocumentsResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicVideoData
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicsProgress
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicEvents
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicState
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen.LearnTabEvents
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.NullScenario
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.SLStandardProgressIndicator
import apps.sellaro.selflearnv21.utils.Util
import apps.sellaro.selflearnv21.utils.extractSec
import apps.sellaro.selflearnv21.utils.onClick
import apps.sellaro.selflearnv21.utils.onClickWithoutRipple
import apps.sellaro.selflearnv21.utils.subjectTextColor
import apps.sellaro.selflearnv21.R
import kotlin.math.roundToInt

val topicWiseVideo = TopicVideoData()

val documentArrayList = arrayListOf(
    (DocumentsResponse.Data(
        id = 0,
        documentName = "",
        attachedDocument = "",
        type = "Checking Document"
    ))
)

/**
 * Entry point for the tab. The loading flag picks between the spinner and the content, so the
 * content and its effects only exist in composition once loading has finished.
 */
@Composable
fun LearnTab(
    learnAndPractiseViewModel: LearnAndPractiseViewModel,
    context: Context,
    navController: NavController,
    data: TopicVideoData?,
    chapterWiseTopicState: ChapterWiseTopicState,
    onEvent: (ChapterWiseTopicEvents) -> Unit,
    learnVideosListState: LazyListState,
    learnTabEvents: LearnTabEvents,
) {
    if (chapterWiseTopicState.isLearnVideosLoading) {
        SLStandardProgressIndicator()
    } else {
        // Keyed on a constant, so the block runs each time the else branch enters composition. If
        // loading turns true and then false again, the branch leaves and re-enters, and the block
        // runs again.
        LaunchedEffect(true) {
            // Nothing is done unless a non-empty deep-link URI is stored in shared preferences.
            if (SLSharedPreference.slDeepLinkUri?.isNotEmpty() == true) {
                (if (chapterWiseTopicState.getTopicWiseVideos?.topicVideoData?.topicVideoChild?.isEmpty() == true) {
                    true
                } else {
                    false
                }).let { if (it) SLSharedPreference.slDeepLinkUri = null }
            }
        }

        // Both lambdas read the state when they are called, not when they are created.
        // isDocumentsAvailable is true only for a non-null, non-empty document list.
        // documentNavigation asks onEvent to navigate to the document screen's route with this nav
        // controller.
        LeaveTabVideoList(
            chapterWiseTopicState = chapterWiseTopicState,
            data = data,
            navController = navController,
            context = context,
            onEvent = onEvent,
            learnAndPractiseViewModel = learnAndPractiseViewModel,
            listState = learnVideosListState,
            learnTabEvents = learnTabEvents,
            isDocumentsAvailable = {
                chapterWiseTopicState.getDocument?.data?.isNullOrEmpty() == false
            },
            documentNavigation = {
                onEvent(
                    ChapterWiseTopicEvents.NavigationEvent(
                        Screen.DocumentScreen.route,
                        navController
                    )
                )
            }
        )
    }
}

/**
 * Chooses between the topic list and the no-content fallback, and builds the header's summary line
 * from the topic count and total duration.
 */
@Composable
private fun LeaveTabVideoList(
    chapterWiseTopicState: ChapterWiseTopicState,
    data: TopicVideoData?,
    navController: NavController,
    context: Context,
    onEvent: (ChapterWiseTopicEvents) -> Unit,
    learnAndPractiseViewModel: LearnAndPractiseViewModel,
    listState: LazyListState,
    learnTabEvents: LearnTabEvents,
    isDocumentsAvailable: () -> Boolean,
    documentNavigation: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The per-topic progress records from the state; null when no progress response or topic
        // list is present. LearnTabBody matches them to topics by topicId.
        val topicProgressList = chapterWiseTopicState.getTopicWiseVideProgress?.data?.topics
        // Both parts must hold for the list to show. A missing header gives a null duration, which
        // counts as "not 0", so 3 topics with no header still show the list. 3 topics with
        // totalDuration 0 show the fallback, and so does an empty or null topic list.
        if (data?.topicVideoChild?.isNotEmpty() == true && data?.topicVideoHeader?.totalDuration != 0.toLong()) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(Color.White),
                state = listState // Set custom state to track scrolling
            ) {
                // The header is lazy item 0. The scroll logic in LearnTabBody relies on the topic
                // cards being item 1.
                item(key = "Header") {
                    // The topic count falls back to 0 and the duration to 0L. The formatted
                    // duration is placed between "N topics, " and " Total Duration".
                    LearnTabHeader(
                        isDocumentsAvailable = isDocumentsAvailable,
                        curriculumTopicsDurationText = "${data?.topicVideoChild?.size ?: 0} topics, " +
                                Util.convertSecToTimeFormat(
                                    data?.topicVideoHeader?.totalDuration ?: 0L,
                                    mode = "HHh MMm SSs"
                                ) + " Total Duration",
                        documentNavigation = documentNavigation
                    )
                }
                // Every topic card is composed inside this single lazy item, so cards are not
                // created lazily one by one. A scroll inside the cards is expressed as item 1 plus
                // a pixel offset.
                item(key = "VideoTopicCard") {
                    // A missing minimum completion percentage is passed as 0.
                    LearnTabBody(
                        topicProgressList,
                        data,
                        listState,
                        navController,
                        learnAndPractiseViewModel,
                        context,
                        learnTabEvents,
                        chapterWiseTopicState.minVideoCompletePercentage ?: 0,
                        onEvent
                    )
                }
            }
        } else {

            // The button label and the isDocumentSelected flag both come from the same document
            // check. When documents exist the user is offered them; otherwise trending videos are
            // offered.
            NullScenario(
                "Oops! Nothing here...",
                "We couldn\u2019t find any content for this chapter for the moment. Please visit after sometime.",
                if (isDocumentsAvailable()) "lets go with document" else "Watch trending videos",
                navController,
                context = context,
                isDocumentSelected = isDocumentsAvailable()
            )
        }
    }
}

//This function is used to know the selected & focused topic of the user.
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun LearnTabBody(
    list: ArrayList<TopicsProgress>?,
    data: TopicVideoData?,
    state: LazyListState,
    controller: NavController,
    model: LearnAndPractiseViewModel,
    context: Context,
    events: LearnTabEvents,
    minVideoCompletePercentage: Int,
    onEvent: (ChapterWiseTopicEvents) -> Unit
) {
    // The preselected topic is the topicId of the first progress record. It is 0 when the progress
    // list is null, empty, or its first record has no id.
    val selectedTopicId = list?.firstOrNull()?.topicId ?: 0
    // The position of that topic in the topic list; -1, meaning no match, becomes null. With no
    // match the code below falls back to index 0, so the first card starts expanded.
    val selectedIndex = data?.topicVideoChild?.indexOfFirst { it.topicId == selectedTopicId }
        ?.let { if (it == -1) null else it }

    // Index of the one expanded card, where -1 means none. It survives recomposition and
    // saved-state restore, but it resets to the preselected index whenever that index changes,
    // because the index is the key.
    var selectedIndexTwo by rememberSaveable(selectedIndex ?: 0) {
        mutableStateOf(selectedIndex ?: 0)
    }

    // Maps each card's index to its y position in root coordinates. It is a plain map, not Compose
    // state, so updating it on every layout does not trigger recomposition.
    val cardPositions = remember { HashMap<Int, Float>() }
    // Restarts only when the preselected index changes. Index 0 scrolls back to the header, and
    // any other index scrolls that card to the top of the list.
    LaunchedEffect(selectedIndex ?: 0) {
        val target = selectedIndex ?: 0
        if (target == 0) {
            state.animateScrollToItem(0)
        } else {
            // Suspends until the next frame so the layout pass can record card positions before
            // they are read. If either position is still missing, no scroll happens.
            withFrameNanos { }
            val top = cardPositions[target]
            val first = cardPositions[0]
            if (top != null && first != null) {
                // The offset is the target card's distance below the first card, both measured
                // inside item 1. For example, a first card at y 400 and a target at y 1000 give an
                // offset of 600 px, which puts the target card at the top.
                state.animateScrollToItem(1, (top - first).roundToInt())
            }
        }
    }

    // Builds one card per topic. A topic with no matching progress record is drawn as having 0
    // progress and nothing watched.
    data?.topicVideoChild?.forEachIndexed { index, item ->
        val progress =
            list?.firstOrNull { it.topicId == item.topicId } // Find the first matching TopicsProgress
        // State to manage the expansion state
        val isExpanded = remember { mutableStateOf(false) }
        // Overwritten on every recomposition, so the remembered value is only a mirror of
        // selectedIndexTwo. At most one card is expanded, and none when the index is -1.
        isExpanded.value = selectedIndexTwo == index

        // Each layout writes this card's root y into cardPositions under its list index, which the
        // scroll effect then reads.
        Column(
            modifier = Modifier
                .onGloballyPositioned { cardPositions[index] = it.positionInRoot().y }
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 6.dp)
                .border(1.dp, Color(0xFFD9DBE9), RoundedCornerShape(8.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Tapping toggles: tapping the expanded card collapses everything, and tapping any
            // other card expands it and collapses the previous one. Either way an analytics event
            // with the topic's id as a string and its name is sent before the index changes.
            Card(
                onClick = {
                    val mTopicName = item.topicName
                    val mTopicId = item.topicId?.toString()
                    if (selectedIndexTwo == index) {
                        model.triggerEvent(
                            assestType = "TopicPlaylist",
                            assetConsumptionMode = "Learn",
                            actionType = "Collapse",
                            topicId = mTopicId,
                            topicName = mTopicName,
                            eventName = "sl_asset",
                        )
                        // -1 matches no index, so every card reads as collapsed.
                        selectedIndexTwo = -1
                    } else {
                        model.triggerEvent(
                            assestType = "TopicPlaylist",
                            assetConsumptionMode = "Learn",
                            actionType = "Expand",
                            topicId = mTopicId,
                            topicName = mTopicName,
                            eventName = "sl_asset",
                        )
                        // Only this index compares equal, so the previously expanded card closes
                        // on the next recomposition.
                        selectedIndexTwo = index
                    }


                },
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize(
                        animationSpec = tween(
                            durationMillis = 300,
                            easing = LinearOutSlowInEasing
                        )
                    ),
                shape = RoundedCornerShape(8.dp),
                backgroundColor = Color(0xFFFCFCFC)
            ) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = 15.dp, vertical = 13.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // Header color string, used below at 10% alpha as the ring's background.
                    // android.graphics.Color.parseColor throws IllegalArgumentException for a
                    // string it cannot parse.
                    val color = data?.topicVideoHeader?.color ?: "#B00020"
                    val colorInt: Int = android.graphics.Color.parseColor(color)
                    // The number shown in the ring is 1-based and zero-padded to two digits: index
                    // 0 gives "01", index 8 gives "09", index 9 gives "10".
                    val topicNumber: String = if ((index + 1) > 9) {
                        (index + 1).toString()
                    } else {
                        "0" + (index + 1).toString()
                    }

                    // A missing record or value draws an empty ring. The same value is compared
                    // with 100f below to decide completion.
                    val progressValue = progress?.topicProgress?.toFloat() ?: 0f

                    // The ring's text and arc color come from the subject name, with an empty name
                    // when the header has none. Only the faint track uses the header color.
                    ChapterWiseCircularProgressIndicator(
                        sizeOfTheCircular = 54.dp,
                        progressValue = progressValue,
                        orderId = topicNumber,
                        textColor = subjectTextColor(
                            data?.topicVideoHeader?.subjectName ?: ""
                        ),
                        progressWidth = 5.dp,
                        progressBackgroundColor = Color(colorInt).copy(alpha = 0.1f),
                        progressColor = subjectTextColor(
                            data?.topicVideoHeader?.subjectName ?: ""
                        ),
                        textSize = 14.sp,
                        textWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        contentAlignment = Alignment.Center
                    )

                    //weight for header
                    Column(
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .weight(8f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        // A missing name shows "--", and long names are cut to two lines with an
                        // ellipsis.
                        val topicName = item.topicName ?: "--"
                        Text(
                            text = (topicName),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily,
                            lineHeight = 18.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                        // Only counts above 1 take the plural: 3 gives "3 videos", 1 gives "1
                        // video".
                        val topicVideos = if ((item.videoCount ?: 0) > 1) {
                            ("${item.videoCount} videos")
                        } else {
                            ("${item.videoCount} video")
                        }
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The tick needs both a progress of exactly 100 and a completed
                            // exercise. 100 progress with the exercise not done shows no tick.
                            if (progress?.topicProgress?.toFloat() == 100f && progress.exerciseCompleted == true) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_green_tick_mark),
                                    contentDescription = "",
                                    modifier = Modifier.size(13.dp)
                                )
                            }
                            // Gives text such as " 3 videos, 1 exercise, " followed by the
                            // formatted duration. The exercise part is fixed text, and a missing
                            // duration is formatted as 0.
                            val stringBuilder = java.lang.StringBuilder().append(" ")
                                .append(topicVideos).append(", ").append("1 exercise").append(", ")
                                .append(
                                    Util.convertSecToTimeFormat(
                                        item.durationInSeconds ?: 0L,
                                        mode = "Hh Mins"
                                    )
                                )
                            // Uses the same completion test as the tick, so the line turns green
                            // exactly when the tick is shown.
                            Text(
                                text = (stringBuilder).toString(),
                                color = if (progress?.topicProgress?.toFloat() == 100f && progress.exerciseCompleted == true) {
                                    Color(0xFF00966D)
                                } else {
                                    Color(0xFF6E7191)
                                },
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = appFontFamily,
                                lineHeight = 16.sp
                            )
                        }
                    }
                    // Points up when expanded and is rotated 180° when collapsed. Its weight of 2
                    // against the text column's 8 splits the row's remaining width after the ring.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_up_arrow),
                        contentDescription = "", modifier = Modifier
                            .alpha(ContentAlpha.medium)
                            .rotate(if (!isExpanded.value) 180f else 0f)
                            .width(15.dp)
                            .height(8.dp)
                            .weight(2f)
                    )
                }
            }

            // The expanded part is removed from composition when collapsed, so effects inside it
            // start again on each expand.
            AnimatedVisibility(visible = isExpanded.value) {
                //Lesson header
                Column(
                    modifier = Modifier
                        .background(Color(0xFFFCFCFC)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .width(10.dp), color = Color(0xFFD9DBE9)
                    )

                    // A topic with no videos shows only the empty-state panel, with no exercise
                    // row.
                    if (item.topicVideos.isEmpty()) {
                        TopicVideosEmptyScreen()
                    } else {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            rememberCoroutineScope()
                            // Created anew on each composition of this column and filled by the
                            // loop below. A later tap therefore sees every video of the topic,
                            // each carrying its merged progress.
                            val allVideos = ArrayList<Video>()
                            // Runs each time this expanded section enters composition, passing the
                            // topic, its progress record and the navigation pieces to
                            // openDeepLinkVideo.
                            LaunchedEffect(true) {
                                openDeepLinkVideo(
                                    item,
                                    context,
                                    data,
                                    progress,
                                    events,
                                    minVideoCompletePercentage,
                                    controller
                                )
                            }

                            //Videos list of a lesson.
                            item.topicVideos.forEachIndexed { videoIndex, video ->
                                val watchProgress =
                                    (progress?.videos ?: ArrayList()).firstOrNull { it.videoId == video.videoId }
                                // Writes the matching watch record's values onto each video object
                                // in the topic's list, with zero and false defaults when no record
                                // exists. The videos handed to click handlers then carry the
                                // current progress.
                                video.watchedContentInSecs = watchProgress?.watchedContentInSecs ?: 0
                                video.isCompleted = watchProgress?.isCompleted ?: false
                                video.isBookmarked = watchProgress?.isBookmarked ?: false
                                video.isLiked = watchProgress?.isLiked ?: false
                                video.isDisLiked = watchProgress?.isDisLiked ?: false
                                allVideos.add(video)
                                Column {
                                    Row(
                                        modifier = Modifier
                                            .padding(horizontal = 15.dp, vertical = 13.dp)
                                            .onClickWithoutRipple {
                                                // RecommendedVideoClick returns a function that is
                                                // invoked at once. It gets this video's position and
                                                // the topic's full video list.
                                                RecommendedVideoClick(
                                                    events,
                                                    context,
                                                    item,
                                                    videoIndex,
                                                    minVideoCompletePercentage,
                                                    allVideos,
                                                    controller
                                                ).invoke()
                                            },
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // The circle is blue only for the last-watched video whose
                                        // completed flag is exactly false. A completed
                                        // last-watched video keeps the grey circle and shows the
                                        // tick.
                                        Box(
                                            modifier = Modifier
                                                .size(40.dp)
                                                .clip(CircleShape)
                                                .background(
                                                    if (watchProgress?.isLastWatch == true && watchProgress.isCompleted == false) {
                                                        Color(0xFF3C8DCB)
                                                    } else {
                                                        Color(0xFFEFF0F6)
                                                    }
                                                ),
                                            contentAlignment = Alignment.Center
                                        ) {
                                            // A completed video shows the tick. Any other video
                                            // shows the play icon, tinted light on the blue
                                            // last-watched circle and grey elsewhere.
                                            if (watchProgress?.isCompleted == true) {
                                                Image(
                                                    painter = painterResource(id = R.drawable.ic_green_tick_mark),
                                                    contentDescription = "",
                                                    modifier = Modifier
                                                        .size(22.dp)
                                                )
                                            } else {
                                                Icon(
                                                    painter = painterResource(id = R.drawable.ic_video_icon),
                                                    contentDescription = "",
                                                    modifier = Modifier
                                                        .height(17.dp)
                                                        .width(22.dp),
                                                    tint = if (watchProgress?.isLastWatch == true) {
                                                        Color(0xFFEFF0F6)
                                                    } else {
                                                        Color(0xFF6E7191)
                                                    }
                                                )
                                            }
                                        }

                                        Column(
                                            modifier = Modifier
                                                .padding(start = 16.dp),
                                            verticalArrangement = Arrangement.Top,
                                            horizontalAlignment = Alignment.Start
                                        ) {
                                            Row(
                                                modifier = Modifier.fillMaxWidth(),
                                                horizontalArrangement = Arrangement.SpaceBetween,
                                                verticalAlignment = Alignment.CenterVertically
                                            ) {

                                                // The name takes all the width the bookmark icon
                                                // leaves and is cut to one line.
                                                Text(
                                                    text = (video.videoName.toString()),
                                                    modifier = Modifier
                                                        .weight(1f)
                                                        .padding(end = 5.dp),
                                                    fontSize = 14.sp,
                                                    fontWeight = FontWeight.Medium,
                                                    fontFamily = appFontFamily,
                                                    lineHeight = 18.sp,
                                                    overflow = TextOverflow.Ellipsis,
                                                    maxLines = 1
                                                )

                                                // The bookmark icon reads the watch record directly,
                                                // so a video with no record shows none.
                                                if (watchProgress?.isBookmarked == true) {
                                                    Icon(
                                                        painter = painterResource(id = R.drawable.bookmark_icon),
                                                        contentDescription = "",
                                                        modifier = Modifier.size(14.dp),
                                                        tint = Color(0xFFA0A3BD)

                                                    )
                                                }
                                            }

                                            Row(
                                                modifier = Modifier.fillMaxWidth(),
                                                horizontalArrangement = Arrangement.SpaceBetween,
                                                verticalAlignment = Alignment.CenterVertically
                                            ) {

                                                val duration = video.duration

                                                // A duration without digits shows "--"; any other
                                                // is read with extractSec, so "300" is 300 seconds
                                                // and "12:30" is 750.
                                                Text(
                                                    text = if (duration == null || duration.none { it.isDigit() }) {
                                                        "--"
                                                    } else {
                                                        Util.convertSecToTimeFormat(
                                                            extractSec(duration),
                                                            mode = "HHh MMm SSs"
                                                        )
                                                    },
                                                    color = Color(0xFF6E7191),
                                                    fontSize = 12.sp,
                                                    fontWeight = FontWeight.Medium,
                                                    fontFamily = appFontFamily,
                                                    lineHeight = 16.sp
                                                )

                                                // "Resume" appears only when a watch record exists,
                                                // its completed flag is exactly false, and at least
                                                // 1 second was watched. 0 seconds watched, a missing
                                                // record or a completed video show nothing.
                                                if (watchProgress?.isCompleted == false && (watchProgress.watchedContentInSecs
                                                        ?: 0) >= 1
                                                ) {
                                                    Text(
                                                        text = "Resume",
                                                        color = Color(0xFF3C8DCB),
                                                        fontSize = 12.sp,
                                                        fontWeight = FontWeight.SemiBold,
                                                        fontFamily = appFontFamily,
                                                        lineHeight = 16.sp
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // This scope belongs to the expanded section and is passed to the
                            // exercise click handler.
                            val coroutineScope = rememberCoroutineScope()

                            //Exercise
                            Row(
                                modifier = Modifier
                                    .padding(horizontal = 15.dp, vertical = 13.dp)
                                    .fillMaxWidth()
                                    .onClick {
                                        // ExerciseClick returns a function that is invoked at
                                        // once, with the topic, its position and the view model.
                                        ExerciseClick(
                                            coroutineScope,
                                            item,
                                            data,
                                            index,
                                            model,
                                            context,
                                            controller
                                        ).invoke()
                                    },
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Box(
                                    modifier = Modifier
                                        .size(40.dp)
                                        .clip(CircleShape)
                                        .background(Color(0xFFEFF0F6)),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // The tick replaces the exercise icon once the progress record
                                    // marks the exercise completed.
                                    Image(
                                        painter = painterResource(
                                            id = if (progress?.exerciseCompleted == true) {
                                                R.drawable.ic_green_tick_mark
                                            } else {
                                                R.drawable.ic_exercise_icon
                                            }
                                        ),
                                        contentDescription = "Exercise Image",
                                        modifier = Modifier
                                            .height(17.dp)
                                            .width(22.dp)
                                    )

                                }
                                Spacer(modifier = Modifier.width(16.dp))
                                Column(
                                    verticalArrangement = Arrangement.spacedBy(3.dp),
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    Text(
                                        text = ("Exercise"),
                                        color = Color(0xFF14142B),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = appFontFamily,
                                        lineHeight = 18.sp,
                                        maxLines = 1
                                    )

                                }
                            }

                        }
                    }
                }
            }

        }
    }
}

/**
 * Drawn under a card's divider for a topic with no videos. Only its bottom corners are rounded, so
 * it closes off the card's outline.
 */
@Composable
private fun TopicVideosEmptyScreen() {
    Column(
        modifier = Modifier
            .border(
                1.dp,
                Color(0xFFD9DBE9),
                RoundedCornerShape(
                    bottomEnd = 8.dp,
                    bottomStart = 8.dp
                )
            )
            .background(Color(0xFFFAFAFA))
            .fillMaxWidth()
            .padding(vertical = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_empty_state),
                contentDescription = "",
                modifier = Modifier
            )
            Spacer(modifier = Modifier.height(14.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = ("No content found."),
                    color = Color(0xFF4E4B66),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = ("Please check back after sometime."),
                    color = Color(0xFF6E7191),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp

                )
            }
        }
    }
}

/**
 * Shows the "Curriculum" title, the summary line passed in, and a documents button when documents
 * exist.
 */
@Composable
internal fun LearnTabHeader(
    isDocumentsAvailable: () -> Boolean,
    curriculumTopicsDurationText: String,
    documentNavigation: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp, horizontal = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.Absolute.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.curriculum),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                lineHeight = 24.sp
            )
            Text(
                text = curriculumTopicsDurationText,
                color = Color(0xFF6E7191),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                lineHeight = 16.sp
            )
        }
        // The check runs during composition, so the button appears or goes away only when this
        // header recomposes.
        if (isDocumentsAvailable()) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // clickable comes after padding and size, so only the icon's inner 20 by 17 dp
                // area responds. The "Doc's" label below it does not.
                Image(
                    painter = painterResource(id = R.drawable.ic_file_icon),
                    contentDescription = "Documents Icon",
                    modifier = Modifier
                        .border(0.6.dp, Color(0xFFD9DBE9), CircleShape)
                        .padding(8.dp)
                        .height(17.dp)
                        .width(20.dp)
                        .clickable {
                            documentNavigation()
                        }
                )
                Text(
                    text = ("Doc's"),
                    color = Color(0xFF6E7191),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    lineHeight = 14.sp
                )
            }
        }
    }
}


/**
 * Preview with documents hidden and a fixed summary string, so only the title and summary are
 * drawn.
 */
@Preview(showBackground = true)
@Composable
fun LearnTabHeaderPreview() {
    LearnTabHeader(
        isDocumentsAvailable = { false },
        curriculumTopicsDurationText = "12 topics, 10h 30m 20s Total Duration",
        documentNavigation = { }
    )
}
