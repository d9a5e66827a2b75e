/*
 * Shows every video of one home playlist widget, as a three-column grid on tablets or a single
 * list on phones, each with its duration and watch progress. The outer PlaylistViewAllScreen
 * refetches progress on each resume, colours the system bars and hands two lookups keyed by the
 * widget's order to the inner overload. The inner overload waits out the loading flag, copies the
 * fetched progress onto the playlist's Video objects and renders them. Each VideoPlaylistCard
 * opens the player through playlistVideoClick, while TopAppBar shows the playlist name stored in
 * SLSharedPreference.
 */
package apps.sellaro.selflearnv21.home.presentation

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.home.model.VideoPlaylistResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicWiseVideosProgressResponse
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.ui.theme.learnThemeColor
import apps.sellaro.selflearnv21.utils.ComposableLifecycle
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.SLStandardProgressIndicator
import apps.sellaro.selflearnv21.utils.Util
import apps.sellaro.selflearnv21.utils.aspectHeight
import apps.sellaro.selflearnv21.utils.blackScrimmed
import apps.sellaro.selflearnv21.utils.extractSec
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.onClick
import coil.compose.rememberAsyncImagePainter
import com.google.accompanist.insets.systemBarsPadding
import com.google.accompanist.systemuicontroller.SystemUiController
import kotlinx.coroutines.launch
import kotlin.reflect.KFunction

@Composable
fun PlaylistViewAllScreen(
    onPopBackStack: () -> Unit,
    systemUiController: SystemUiController,
    homeUiState: HomeState,
    order: Int,
    onEvent: KFunction<Unit>,
    lifeCycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
) {
    // The block runs for lifecycle events of lifeCycleOwner, and only ON_RESUME acts, so progress
    // is fetched again each time the screen comes back to the foreground.
    ComposableLifecycle(lifecycleOwner = lifeCycleOwner) { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            // onEvent is a KFunction invoked by reflection through call, which passes the event as
            // its only argument; a function taking a different number of parameters throws at
            // runtime rather than failing to compile.
            lifeCycleOwner.lifecycleScope.launch {
                // Reloads the progress of the playlist's videos, kept under the widget's order.
                onEvent.call(
                    HomeEvents.GetVideosPlaylistProgress(playlistId = SLSharedPreference.slPlaylistId, orderId = order)
                )
            }
        }
    }
    // SideEffect runs after every successful recomposition, so the colours are applied again on
    // each one.
    SideEffect {
        // The status bar uses learnThemeColor when the screen was reached from learn, otherwise
        // white; the positional true asks for dark icons.
        systemUiController.setSystemBarsColor(
            color = if (SLSharedPreference.isFromLearn) {
                learnThemeColor
            } else {
                Color.White
            },
            true,
            isNavigationBarContrastEnforced = false,
            transformColorForLightContent = blackScrimmed,
        )
        // setSystemBarsColor also colours the navigation bar, so this later call must stay second
        // to bring the navigation bar back to white with dark icons.
        systemUiController.setNavigationBarColor(
            Color.White,
            darkIcons = true,
            navigationBarContrastEnforced = false,
            transformColorForLightContent = blackScrimmed
        )
    }
    // The lambdas look up the entry for order when the inner screen calls them, not here, so they
    // read the homeUiState passed on each recomposition.
    PlaylistViewAllScreen(
        onPopBackStack,
        homeUiState,
        onEvent,
        viewAllPlaylistResponse = {
            homeUiState.videoPlaylistTwo.get(order)
        },
        viewAllPlaylistProgress = {
            homeUiState.videoPlaylistProgress.get(order)
        }
    )
}

@Composable
fun PlaylistViewAllScreen(
    onPopBackStack: () -> Unit,
    homeUiState: HomeState,
    onEvent: KFunction<Unit>,
    viewAllPlaylistResponse: () -> VideoPlaylistResponse?,
    viewAllPlaylistProgress: () -> TopicWiseVideosProgressResponse?,
) {
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize(),
        topBar = { TopAppBar(onPopBackStack = onPopBackStack) },
    ) {
        // The loading flag takes priority over any data already held for this order.
        if (homeUiState.isViewAllPlaylistLoading) {
            SLStandardProgressIndicator()
        } else if (viewAllPlaylistResponse()?.status == true && !viewAllPlaylistResponse()?.data.isNullOrEmpty()) {
            // Only the first data entry's videos are shown, even if the response carries more
            // entries.
            val listOfVideos = viewAllPlaylistResponse()?.data?.get(0)?.videos
            // Copy the watch progress onto the matching videos of the playlist
            for (progressObject in viewAllPlaylistProgress()?.videos.orEmpty()) {
                // Every progress entry is compared with every video, so 3 entries against 10
                // videos make 30 comparisons. Videos sharing a videoId all get the values, and a
                // later entry with the same id overwrites an earlier one. The Video objects in the
                // state are changed in place.
                for(i in listOfVideos!!.indices) {
                    if (progressObject.videoId == listOfVideos[i].videoId) {
                        listOfVideos[i].apply {
                            // Missing progress values fall back to 0 seconds, not completed and
                            // not bookmarked, while the like and dislike flags are copied
                            // unchanged.
                            watchedContentInSecs = progressObject.watchedContentInSecs ?: 0
                            isCompleted = progressObject.isCompleted ?: false
                            isBookmarked = progressObject.isBookmarked ?: false
                            isLiked = progressObject.isLiked
                            isDisLiked = progressObject.isDisLiked
                        }
                    }
                }
            }
            val context = LocalContext.current
            // Tablets get three fixed columns, and PlaylistGridContent also receives the context
            // and the home state.
            if (Util.isTablet(context)) {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // PlaylistGridContent returns a block that is applied here to the grid's
                    // scope.
                    PlaylistGridContent(
                        listOfVideos = listOfVideos,
                        context = context,
                        slHomeUiState = homeUiState
                    )(this)
                }
            } else {
                // The phone list applies the Scaffold's inner padding and spaces cards 20 dp apart
                // with 16 dp above and below.
                LazyColumn(
                    modifier = Modifier.padding(it),
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                    contentPadding = PaddingValues(vertical = 16.dp)
                ) {
                    PlaylistListContent(listOfVideos)(this)

                }
            }
        }
    }
}

@Composable
internal fun VideoPlaylistCard(
    listOfVideos: List<Video> = arrayListOf(),
    index: Int = 0,
    video: Video? = null,
) {
    val context = LocalContext.current
    // The card starts from a 420 by 700 size that is not reassigned in this function, so the row
    // and the thumbnail get the same height from aspectHeight.
    var boxSize: IntSize by remember {
        mutableStateOf(IntSize(420, 700))
    }
    Card(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        elevation = 4.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(aspectHeight(boxSize))
                .background(Color(0xFFFCFCFC))
                .clip(RoundedCornerShape(8.dp))
                .onClick {
                    playlistVideoClick(video,listOfVideos,context, index)
                }
        ) {
            // Weights are relative: 0.51025 against the text column's 0.58975 gives the thumbnail
            // about 46 percent of the row's width.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .weight(0.51025f)
                    .height(aspectHeight(boxSize))
                    .background(Color(0xFFFFE7D9)),
                contentAlignment = Alignment.Center
            ) {
                // Without a thumbnail URL the painter falls back to the bundled default thumbnail.
                val painter = video?.thumbnail?.let { rememberAsyncImagePainter(it) }
                    ?: rememberAsyncImagePainter(R.drawable.ic_default_thumbnail)
                // durationSecs feeds both the duration badge and the progress bar below.
                val durationSecs = extractSec(video?.duration)

                Image(
                    painter = painter,
                    contentDescription = "search icon",
                    modifier = Modifier
                        .fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )

                // The badge sits in the thumbnail's bottom-end corner, inset 10 dp.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(10.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The badge is a rounded pill of dark colour at 80 percent opacity behind
                    // light text.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .clip(RoundedCornerShape(40.dp))
                            .background(Color(0xFF14142B).copy(alpha = 0.80f)),
                        contentAlignment = Alignment.Center
                    ) {
                        // The seconds are formatted with the mode string hh:mm:ss.
                        Text(
                            text = Util.convertSecToTimeFormat(
                                parentSeconds = durationSecs,
                                mode = "hh:mm:ss"),
                            modifier = Modifier
                                .padding(horizontal = 8.dp,vertical = 2.5.dp)
                                .align(Alignment.Center),
                            color = Color(0xFFFCFCFC),
                            fontFamily = appFontFamily,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 16.sp,
                            fontSize = 10.sp,
                            )
                    }
                }

                // The progress bar runs the full width along the thumbnail's bottom edge.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The duration is parsed to seconds with extractSec, as the label does. For
                    // example, a duration of 120 seconds with 30 seconds watched gives 0.25. A
                    // missing video, a null duration or a zero duration shows an empty bar.
                    LinearProgressIndicator(
                        progress = video?.let {
                            if (durationSecs > 0L) {
                                (it.watchedContentInSecs.toDouble() / durationSecs).toFloat()
                            } else {
                                0F
                            }
                        } ?: 0F,
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = Color.Black,
                        backgroundColor = Color.LightGray,
                    )
                }

            }

            // The text column takes the remaining width and spreads the title and views row
            // vertically.
            Column(
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 4.dp)
                    .weight(0.58975f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.Start
            ) {
                // A missing video or name shows no title; long names are cut to three lines with
                // an ellipsis.
                Text(
                    text = video?.videoName?:"",
                    color = Color(0xFF14142B),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    maxLines = 3,
                    textAlign = TextAlign.Left,
                    lineHeight = 16.sp,
                    overflow = TextOverflow.Ellipsis,

                )
                Spacer(modifier = Modifier.height(2.dp))
                Row(
                    modifier = Modifier
                        .height(20.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    ImageVector(
                        modifier = Modifier.size(16.dp),
                        imageVector = R.drawable.ic_eye_logo,
                        alignment = Alignment.Center,
                        colorFilter = ColorFilter.tint(Color(0xFF6E7191))
                    )
                    Spacer(modifier = Modifier.width(3.82.dp))
                    // A count of 12 reads as 12 views; a null count leaves the text empty.
                    Text(
                        text = video?.playlistViews?.let { views -> "$views views" } ?: "",
                        color = Color(0xFF6E7191),
                        fontSize = 11.sp,
                        letterSpacing = 0.10.em,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Left,
                        lineHeight = 14.sp,
                    )
                }

            }
        }
    }
}

@Composable
private fun TopAppBar(
    modifier: Modifier = Modifier,
    onPopBackStack: () -> Unit = {}
) {
    // The context is cast to Activity, which throws when the composable is hosted by a context
    // that is not an Activity.
    val activity = LocalContext.current as Activity
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(modifier = Modifier.width(20.dp))
        // The 24 dp back arrow gets 19 dp vertical padding, which sets the bar's height, and a tap
        // calls onPopBackStack.
        ImageVector(
            modifier = Modifier
                .padding(vertical = 19.dp)
                .size(24.dp)
                .onClick { onPopBackStack() },
            imageVector = R.drawable.ic_light_left_arrow
        )
        Spacer(modifier = Modifier.width(12.dp))
        // The title is the playlist name held in SLSharedPreference, shown empty when none is
        // stored.
        Text(
            text = SLSharedPreference.slPlaylistName.orEmpty(),
            color = Color(0xFF4E4B66),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            lineHeight = 24.sp
        )

    }
}

/**
 * Opens the player at the tapped video of the playlist card, as a home video card does. A card
 * built without a video opens nothing.
 */
internal fun playlistVideoClick(video: Video?, listOfVideos: List<Video>, context: Context, index: Int) {
    video ?: return
    // The list is copied into a new ArrayList and a new HomeState is passed rather than the
    // screen's state; the action is built and then invoked at once.
    VideoCardClickAction(ArrayList(listOfVideos), context, index, video, HomeState())()
}
