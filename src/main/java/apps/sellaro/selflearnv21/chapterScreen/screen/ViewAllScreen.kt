/*
 * Shows a "view all" screen for the current playlist in one of two modes, chosen by whether the
 * stored playlist name equals "All topic’s summary". In playlist mode, each resume asks
 * HomeViewModel for the playlist and its per-video progress, copies that progress onto the
 * playlist's Video objects, and lists them as VideoPlaylistCard rows, or as a three-column grid on
 * tablets. In summary mode, each resume asks LearnAndPractiseViewModel for topic summary progress,
 * and a topic summary list read through DataHolder is rendered together with it. The same name
 * check decides whether back finishes the Activity or pops the navigation stack, and TopAppBar
 * shows the stored playlist name.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.flashcard.model.GetTopicSummaryProgress
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.home.presentation.HomeEvents
import apps.sellaro.selflearnv21.home.presentation.HomeViewModel
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicEvents
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.ui.theme.learnThemeColor
import apps.sellaro.selflearnv21.utils.DataHolder
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.SharedViewModel
import apps.sellaro.selflearnv21.utils.Util
import apps.sellaro.selflearnv21.utils.ComposableLifecycle
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.SLStandardProgressIndicator
import apps.sellaro.selflearnv21.utils.aspectHeight
import apps.sellaro.selflearnv21.utils.blackScrimmed
import apps.sellaro.selflearnv21.utils.extractSec
import apps.sellaro.selflearnv21.utils.isTablet
import apps.sellaro.selflearnv21.utils.onClick
import coil.compose.rememberAsyncImagePainter
import com.google.accompanist.insets.systemBarsPadding
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Needs a SharedViewModel from the caller, while both feature view models default to Hilt
 * instances. Lifecycle events come from lifeCycleOwner, so passing another owner changes when data
 * is reloaded.
 */
@Composable
fun ViewAllScreen(
    navController: NavController,
    homeViewModel: HomeViewModel = hiltViewModel(),
    learnAndPractiseViewModel: LearnAndPractiseViewModel = hiltViewModel(),
    lifeCycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    sharedViewModel: SharedViewModel
) {
    // Only ON_RESUME does work here, and every other lifecycle event is ignored. Reloading on
    // resume means returning from a video or topic screen refreshes progress without any other
    // trigger.
    ComposableLifecycle(lifeCycleOwner) { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // The load choice reads SLSharedPreference.slPlaylistName, but the branch drawn
                // below reads homeViewModel.sessionManager.getPlayListName(). Both names must
                // match for the data loaded here to be the data that gets rendered.
                if (SLSharedPreference.slPlaylistName == "All topic’s summary")
                    learnAndPractiseViewModel.onEvent(ChapterWiseTopicEvents.GetTopicSummaryProgress)
                else {
                    // Progress is requested for the stored playlist id, and the playlist itself is
                    // requested next. Both land in homeUiState and are merged during composition,
                    // so either can arrive first.
                    homeViewModel.onEvent(
                        HomeEvents.GetViewAllVideosPlaylistProgress(
                            SLSharedPreference.slPlaylistId
                        )
                    )
                    homeViewModel.onEvent(
                        HomeEvents.GetViewAllPlaylist()
                    )
                }
            }
            else -> {}
        }
    }

    // Read again on every recomposition. A null or empty result leaves the summary branch blank.
    val topicSummaryList = DataHolder.getTopicSummaryList(homeViewModel.sharedPreferences)
    val topicSummaryUiState =
        learnAndPractiseViewModel.chapterWiseTopicState.collectAsStateWithLifecycle()
    // Stays null until the summary progress request has produced a result, so
    // topicSummaryProgressList can be null while the summary list is already shown.
    val topicSummaryProgress: GetTopicSummaryProgress? =
        topicSummaryUiState.value.topicSummaryProgress
    val topicSummaryProgressList = topicSummaryProgress?.data

    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
    // updates arriving in the background appear after returning.
    val homeUiState = homeViewModel.homeUiState.collectAsStateWithLifecycle()
    // Playlist data and per-video progress are separate fields of the same state. The merge below
    // runs whenever either one changes.
    val response = homeUiState.value.viewAllPlaylistResponse
    val videoViewAllPlaylistProgress = homeUiState.value.videoViewAllPlaylistProgress

    // region <--- handling system bar behaviour --->
    val systemUiController = rememberSystemUiController()
    // SideEffect runs after every successful recomposition, so the bar colours are reapplied each
    // time the screen recomposes.
    SideEffect {
        // The status bar uses learnThemeColor when sessionManager.flag is true and white
        // otherwise.
        val statusBarColor =
            if (homeViewModel.sessionManager.flag) learnThemeColor else Color.White
        systemUiController.setSystemBarsColor(
            color = statusBarColor,
            darkIcons = true,
            isNavigationBarContrastEnforced = false,
            transformColorForLightContent = blackScrimmed
        )
        // Called after setSystemBarsColor, so the navigation bar always ends up white whatever the
        // flag chose.
        systemUiController.setNavigationBarColor(
            color = Color.White,
            darkIcons = true,
            navigationBarContrastEnforced = false,
            transformColorForLightContent = blackScrimmed
        )
    }
    // The cast requires the screen to be hosted directly in an Activity. Any other context type
    // makes this line throw ClassCastException.
    val context = LocalContext.current as Activity
    // Uses the same rule as the top bar's back arrow. In playlist mode the whole Activity is
    // finished, and in summary mode only this destination is popped.
    BackHandler {
        if (homeViewModel.sessionManager.getPlayListName() != "All topic\u2019s summary")
            context.finish()
        else
            navController.popBackStack()
    }
    // endregion

    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize(),
        topBar = {
            TopAppBar(
                onPopBackStack = {
                    if (homeViewModel.sessionManager.getPlayListName() != "All topic\u2019s summary")
                        context.finish()
                    else
                        navController.popBackStack()
                },
            )
        }
    ) { padding ->
        if (homeViewModel.sessionManager.getPlayListName() != "All topic\u2019s summary") {
            when {
                // The loading flag is checked first, so the spinner replaces any earlier response
                // while a reload is in flight.
                homeUiState.value.isViewAllPlaylistLoading -> {
                    SLStandardProgressIndicator()
                }
                // A null response or a false or null status falls to the empty else branch and
                // draws nothing below the top bar.
                response?.status == true -> {
                    if (!response.data.isNullOrEmpty()) {
                        // Only the first playlist in the response is displayed.
                        val listOfVideos = response.data!![0].videos
                        // With no progress loaded yet, the list is empty and the videos keep
                        // whatever progress fields they already carry.
                        val videoProgressList = videoViewAllPlaylistProgress?.videos ?: listOf()
                        // Writes progress straight into the Video objects held in the response
                        // state instead of making copies, and repeats this on each recomposition.
                        // Each progress entry is matched by videoId against every video. For
                        // example, an entry with videoId 7, watchedContentInSecs null and
                        // isCompleted true sets video 7 to 0 watched seconds and completed.
                        for (videoProgress in videoProgressList) {
                            for (i in listOfVideos!!.indices) {
                                if (videoProgress.videoId == listOfVideos[i].videoId) {
                                    listOfVideos[i].watchedContentInSecs =
                                        videoProgress.watchedContentInSecs ?: 0
                                    listOfVideos[i].isCompleted =
                                        videoProgress.isCompleted ?: false
                                    listOfVideos[i].isBookmarked =
                                        videoProgress.isBookmarked ?: false
                                    // isLiked and isDisLiked are copied as they are, without the
                                    // defaults applied to the three fields above.
                                    listOfVideos[i].isLiked = videoProgress.isLiked
                                    listOfVideos[i].isDisLiked = videoProgress.isDisLiked
                                }
                            }
                        }

                        // region <--- for tablet ui --->
                        val context = LocalContext.current
                        // Tablets get a fixed three-column grid, and other devices get a single
                        // column of cards.
                        if (Util.isTablet(context)) {
                            val modifier = Modifier.fillMaxSize()
                            LazyVerticalGrid(
                                columns = GridCells.Fixed(3),
                                modifier = modifier,
                                content = {
                                    LazyVideoGridContent(listOfVideos, context, homeViewModel, homeUiState)(this)
                                },
                            )
                        }
                        // endregion
                        // region <--- for portrait ui --->
                        else {
                            // Spacing is 16dp above and below the list and 20dp between cards,
                            // inside the Scaffold padding.
                            LazyColumn(
                                modifier = Modifier
                                    .padding(padding),
                                contentPadding = PaddingValues(vertical = 16.dp),
                                verticalArrangement = Arrangement.spacedBy(20.dp),
                                content = {
                                    viewAllScreenLazyColumnContentOrg(
                                        listOfVideos,
                                        homeViewModel,
                                        learnAndPractiseViewModel,
                                        navController
                                    )
                                },
                            )
                        }
                        // endregion
                    }
                }
                else -> {}
            }
        } else
            if (!topicSummaryList.isNullOrEmpty()) {
                // Summary mode passes both the stored summary list and the possibly null progress
                // list, leaving their combination to ViewAllScreenLazyContent.
                LazyColumn(
                    modifier = Modifier
                        .padding(padding),
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                    content = {
                        ViewAllScreenLazyContent(
                            topicSummaryList,
                            homeViewModel,
                            topicSummaryProgressList,
                            learnAndPractiseViewModel,
                            navController,
                            sharedViewModel
                        )(this)
                    },
                )
            }
    }
}

/**
 * Draws one video as a card split into a thumbnail side and a text side. Their weights of 0.51025
 * and 0.58975 sum to 1.1, which gives the image about 46% of the row width and the text about 54%.
 * Tapping anywhere on the row runs VideoPlaylistClickAction, which receives the video, the whole
 * list, its index, dest and both view models. A null video still draws a card, with the default
 * thumbnail, an empty title and no progress.
 */
@Composable
fun VideoPlaylistCard(
    listOfVideos: List<Video> = arrayListOf(),
    index: Int = 0,
    video: Video? = null,
    homeViewModel: HomeViewModel,
    learnAndPractiseViewModel: LearnAndPractiseViewModel,
    navController: NavController,
    dest: String = ""
) {
    // Held at 420 by 700 in this function. aspectHeight derives the height of both the row and the
    // thumbnail box from it, so changing it resizes the whole card.
    var sizeImage by remember { mutableStateOf(IntSize(420, 700)) }
    val context = LocalContext.current

    isTablet()
    isTablet()

    // region <--- Card --->
    Card(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        elevation = 4.dp
    ) {
        // region <--- Video post --->
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(aspectHeight(sizeImage))
            .background(Color(0xFFFCFCFC))
            .clip(RoundedCornerShape(8.dp))
            .onClick(
                VideoPlaylistClickAction(
                    video, listOfVideos, dest, learnAndPractiseViewModel, index, context,
                    navController, homeViewModel
                )
            )) {
            // region <--- image --->
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .weight(0.51025f)
                    .height(aspectHeight(sizeImage))
                    .background(Color(0xFFFFE7D9)),
                contentAlignment = Alignment.Center
            ) {
                // thumbnail
                val imageUrl = video?.thumbnail
                // Only a null thumbnail falls back to the bundled default thumbnail.
                val painter =
                    imageUrl?.let { rememberAsyncImagePainter(model = it) } ?: rememberAsyncImagePainter(
                        model = R.drawable.ic_default_thumbnail
                    )
                // Crop scaling fills the thumbnail box and trims whatever overflows, instead of
                // leaving bars at the edges.
                Image(
                    painter = painter,
                    contentDescription = "search icon",
                    modifier = Modifier
                        .fillMaxSize(),
                    contentScale = ContentScale.Crop
                )

                // The single parsed duration feeds both the time badge and the progress ratio
                // below, so the two always agree.
                val durationSec = extractSec(video?.duration)
                // video duration
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(10.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The badge is formatted with the "hh:mm:ss" pattern passed to
                    // Util.convertSecToTimeFormat.
                    val videoTime = Util.convertSecToTimeFormat(durationSec, "hh:mm:ss")
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .clip(RoundedCornerShape(40.dp))
                            .background(Color(0xFF14142B).copy(alpha = 0.8f)),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = videoTime,
                            modifier = Modifier
                                .padding(horizontal = 8.dp, vertical = 2.5.dp)
                                .align(Alignment.Center),
                            color = Color(0xFFFCFCFC),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.W500,
                            fontFamily = appFontFamily,
                            lineHeight = 16.sp
                        )
                    }
                }

                // video progress
                var currentProgress = 0f
                // Divides the watched seconds by the duration in seconds. For example, a 300
                // second duration with 150 watched seconds gives 0.5.
                // A null or zero duration leaves the bar at 0.
                if (durationSec > 0) {
                    // A null video or null watched time gives 0.0. Watched seconds above the
                    // duration give a ratio over 1, which the Material LinearProgressIndicator
                    // clamps to a full bar.
                    val slider =
                        video?.watchedContentInSecs?.toDouble()?.div(durationSec) ?: 0.0
                    val loadProgress = slider.toFloat()
                    currentProgress = loadProgress
                }
                // Aligned to the bottom of the thumbnail and drawn after the image and badge, so
                // the bar lies on top of the image edge.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Uses a black track fill over a light grey background across the full
                    // thumbnail width.
                    LinearProgressIndicator(
                        progress = currentProgress,
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = Color(0xFF000000),
                        backgroundColor = Color.LightGray
                    )
                }
            }
            // endregion

            // region <--- description --->
            Column(
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 4.dp)
                    .weight(0.58975f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.Start
            ) {
                // A null video or null name becomes an empty title, and the Text below cuts long
                // names at three lines with an ellipsis.
                val title = video?.videoName.orEmpty()

                // title
                Text(
                    text = title,
                    color = Color(0xFF14142B),
                    modifier = Modifier,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Left,
                    lineHeight = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3
                )

                // Keeps a minimum 2dp gap between the title and the views row, on top of the
                // SpaceAround spacing of the column.
                Spacer(modifier = Modifier.height(2.dp))

                // The views row has a fixed 20dp height. Its text reads, for example, "12 views"
                // when playlistViews is 12, and is empty when playlistViews or the video is null.
                Row(
                    modifier = Modifier
                        .height(20.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // eye icon
                    ImageVector(
                        modifier = Modifier.size(16.dp),
                        imageVector = R.drawable.ic_eye_logo,
                        alignment = Alignment.Center,
                        colorFilter = ColorFilter.tint(color = Color(0xFF6E7191)),
                    )

                    // Separates the 16dp eye icon from the views text.
                    Spacer(modifier = Modifier.width(3.82.dp))

                    // views text
                    Text(
                        text = video?.playlistViews?.let { views -> "$views views" } ?: "",
                        modifier = Modifier,
                        color = Color(0xFF6E7191),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.W500,
                        fontFamily = appFontFamily,
                        letterSpacing = 0.1.em,
                        textAlign = TextAlign.Left,
                        lineHeight = 14.sp
                    )
                }
            }
            // endregion
        }
        // endregion
    }
    // endregion
}

/**
 * Draws a back arrow and the stored playlist name in one row. What the arrow does is left entirely
 * to the caller, and the default does nothing.
 */
@Composable
fun TopAppBar(
    modifier: Modifier = Modifier,
    onPopBackStack: () -> Unit = {},
) {
    // The caller's modifier is extended with fillMaxWidth, so the bar always spans the full width.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Together with the 12dp spacer after the icon, this sets the left inset of the arrow and
        // the gap between the arrow and the title.
        Spacer(modifier = Modifier.width(20.dp))

        // The 19dp vertical padding around the 24dp icon sets the bar height to 62dp. Only the
        // icon responds to taps, and the rest of the row does not.
        ImageVector(
            modifier = Modifier
                .padding(vertical = 19.dp)
                .size(24.dp)
                .onClick { onPopBackStack() },
            imageVector = R.drawable.ic_light_left_arrow
        )

        Spacer(modifier = Modifier.width(12.dp))

        // The title comes from SLSharedPreference.slPlaylistName, not from the session manager,
        // and a null name shows as empty text.
        Text(
            text = SLSharedPreference.slPlaylistName.orEmpty(),
            modifier = Modifier,
            color = Color(0xFF4E4B66),
            fontSize = 16.sp,
            fontWeight = FontWeight.W600,
            fontFamily = appFontFamily,
            lineHeight = 24.sp
        )
    }
}
