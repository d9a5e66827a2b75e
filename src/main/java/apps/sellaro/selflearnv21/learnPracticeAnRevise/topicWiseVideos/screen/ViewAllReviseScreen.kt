/*
 * Renders a full-screen list of revise videos, each shown with how much of it has been watched. On
 * each resume lifecycle event it asks LearnAndPractiseViewModel for the revise list, then reads
 * that list from the view model's state flow and the per-video progress from HomeViewModel's
 * state. Each video is matched to its progress by videoId and passed as a copy to
 * VideoPlaylistCard, together with the full list and its index. Both flows are collected with
 * collectAsStateWithLifecycle, so the screen recomposes when either state changes while the
 * lifecycle is at least STARTED.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import apps.sellaro.selflearnv21.chapterScreen.screen.VideoPlaylistCard
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.home.presentation.HomeState
import apps.sellaro.selflearnv21.home.presentation.HomeViewModel
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.VideosProgress
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicEvents
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.utils.SharedViewModel
import apps.sellaro.selflearnv21.utils.ComposableLifecycle

import com.google.accompanist.insets.systemBarsPadding

/**
 * The two view models default to Hilt-provided instances scoped to the current
 * ViewModelStoreOwner, while sharedViewModel has no default and must be passed by the caller.
 */
@Composable
fun ViewAllReviseScreen(
    onPopBackStack: () -> Unit,
    navController: NavController,
    homeViewModel: HomeViewModel = hiltViewModel(),
    learnAndPractiseViewModel: LearnAndPractiseViewModel = hiltViewModel(),
    lifeCycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    sharedViewModel: SharedViewModel
) {
    // Reload the revise video list every time the screen resumes
    ComposableLifecycle(lifeCycleOwner) { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // The event only starts the load; the result arrives later through
                // chapterWiseTopicState, which is read below.
                learnAndPractiseViewModel.onEvent(ChapterWiseTopicEvents.GetReviseVideoList)
            }
            else -> {}
        }
    }

    val learnLiveClassVideoViewAll by learnAndPractiseViewModel.chapterWiseTopicState.collectAsStateWithLifecycle()
    // This is null when the response or its data is absent, and the list then renders nothing.
    val reviseVideosViewAll: ArrayList<Video>? = learnLiveClassVideoViewAll.getReviseVideos?.data

    //get progress from model
    val mNoteState = homeViewModel.homeUiState.collectAsStateWithLifecycle().value
    // The cast throws ClassCastException if homeUiState ever holds a value that is not a
    // HomeState.
    val viewAllVideoProgress = (mNoteState as HomeState).videoViewAllPlaylistProgress
    // Null progress is allowed, and every video then falls back to zero watched seconds.
    val viewAllVideoProgressList: ArrayList<VideosProgress>? = viewAllVideoProgress?.videos


    Column(
        modifier = Modifier ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Scaffold(modifier = Modifier
            .systemBarsPadding(enabled = true)
            .fillMaxSize(),
            topBar = {
                TopAppBar(
                    modifier = Modifier,
                    onPopBackStack = onPopBackStack,
                    subjectName = "Revise by videos",
                    fromWhichPage = "viewAllReviseScreen"
                )
            },
            content = {contentPadding ->
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // All cards sit in one lazy item, so the whole list is composed together
                    // rather than item by item.
                    item {
                        // For example, a video with videoId 7 and a progress entry with videoId 7
                        // and 120 watched seconds gives a card built from a copy showing 120
                        // seconds; with no matching entry, the copy shows 0. The original list is
                        // passed unchanged alongside the index.
                        reviseVideosViewAll?.forEachIndexed { index, video ->
                            // Find the corresponding progress for the current video
                            val currentVideoProgress: VideosProgress? = viewAllVideoProgressList?.find { it.videoId == video.videoId }
                            // Update video with progress if available
                            val updatedVideo = video.copy(watchedContentInSecs = currentVideoProgress?.watchedContentInSecs ?: 0)
                            // The spacer comes before every card, including the first, so each
                            // card has 20dp of space above it.
                            Spacer(modifier = Modifier.height(20.dp))
                            //Video playlist card
                            VideoPlaylistCard(
                                reviseVideosViewAll,
                                index,
                                updatedVideo,
                                homeViewModel = homeViewModel,
                                learnAndPractiseViewModel = learnAndPractiseViewModel,
                                navController = navController,
                                dest = "reviseByVideo"
                            )
                        }
                    }


                }

            }
        )
    }


}
