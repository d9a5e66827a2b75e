/*
 * Shows the user's liked videos in a full-screen list under a back-arrow header, and asks
 * MyLibraryViewModel to reload them on lifecycle events. While the view model's state reports
 * loading, a progress indicator is shown; otherwise the liked-video list from that state goes to
 * LikeVideoListBuilder inside a LazyColumn. A private navigate helper starts VideoPlayerActivity
 * with one of two sets of extras, chosen by the kind of click.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.google.accompanist.insets.systemBarsPadding
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.myLibrary.model.LikevideosResponse
import kotlin.jvm.internal.Ref
import apps.sellaro.selflearnv21.myLibrary.presentation.MyLibraryEvent
import apps.sellaro.selflearnv21.myLibrary.presentation.MyLibraryViewModel
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ComposableLifecycle
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.SLStandardProgressIndicator
import apps.sellaro.selflearnv21.utils.onClick
import apps.sellaro.selflearnv21.video.VideoPlayerActivity
import apps.sellaro.selflearnv21.video.model.VideoData

@Composable
fun LikeVideoViewAllScreen(
    onPopBackStack: () -> Unit,
    myLibraryViewModel: MyLibraryViewModel = hiltViewModel(),
) {
    // The context is cast to Activity and then passed to the list builder, so this screen must be
    // hosted directly by an Activity or the cast throws.
    val context = LocalContext.current as Activity

    // Reload the liked videos on the screen's lifecycle events
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_RESUME || event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_START ||
            event == Lifecycle.Event.ON_CREATE || event == Lifecycle.Event.ON_ANY
        ) {
            // ON_PAUSE is in the list too, so leaving the screen also sends GetLikedVideos, not
            // only entering it.
            myLibraryViewModel.onEvent(MyLibraryEvent.GetLikedVideos)
        }
    }

    // This is read during composition, so each recomposition takes the current value from the
    // state; a null list is passed on unchanged.
    var videoList = myLibraryViewModel.myLibraryState.value.getLikedVideosResponse

    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize(),
        topBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically

            ) {

                Spacer(modifier = Modifier.width(20.dp))
                // Vertical padding of 19dp on each side around the 24dp icon makes the header row
                // 62dp tall (19 + 24 + 19).
                ImageVector(modifier = Modifier
                    .padding(
                        vertical = 19.dp
                    )
                    .size(24.dp)
                    .onClick { onPopBackStack() },
                    imageVector = R.drawable.ic_light_left_arrow)
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = "Liked Videos",
                    color = Color(0xFF4E4B66),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 24.sp,
                    fontFamily = appFontFamily)

            }
        }
    ) { contentPadding ->
        if (myLibraryViewModel.myLibraryState.value.getLikeVideosLoading) {
            // While loading, the indicator sits at the top center of a fixed 300dp-tall area
            // rather than filling the screen.
            Column(modifier = Modifier
                .fillMaxWidth()
                .height(300.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally) {
                SLStandardProgressIndicator()
            }
        } else {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // The list is wrapped in a Ref.ObjectRef holder before it is handed to
                    // LikeVideoListBuilder. The builder returns something that is then invoked
                    // with this LazyListScope as its argument, and that call emits the list items.
                    LikeVideoListBuilder(Ref.ObjectRef<ArrayList<LikevideosResponse>?>().also { it.element = videoList }, context)(this)
                }
            }
        }
    }
}

/**
 * Only the exact string "videoSolution" selects the solution branch; any other value, including an
 * empty one, falls through to the regular playback branch.
 */
private fun navigate(itemClick: String, questionId: Int, data: VideoData, context: Context) {
    if (itemClick == "videoSolution") {
        Intent(context, VideoPlayerActivity::class.java).run {
            // The solution branch always sets the playlist id and the start position to 0. It
            // sends data.questionId as QUESTION_ID and the separate questionId parameter as
            // VIDEO_SOLUTION_ID, so the two values can differ.
            putExtra("VIDEO_SOLUTION", "VIDEO_SOLUTION")
            putExtra("FROM", "SL_RECOMMENDED_VIDEO")
            putExtra("QUESTION_ID", data.questionId)
            putExtra("VIDEO_PLAY_LIST_ID", 0)
            putParcelableArrayListExtra("VIDEO_LIST", data.listOfVideoObj)
            putExtra("VIDEO_POSITION", 0)
            putExtra("SUBJECT_ID", data.subjectId)
            putExtra("CHAPTER_ID", data.chapterId)
            putExtra("TOPIC_ID", data.topicId)
            putExtra("TOPIC_NAME", data.topicName)
            putExtra("CHAPTER_NAME", data.chapterName)
            putExtra("VIDEO_SOLUTION_ID", questionId)

            context.startActivity(this)

        }
    } else {
        Intent(
            context,
            VideoPlayerActivity::class.java
        ).run {
            // Both branches tag the launch with the same FROM value. Only this branch reads the
            // start position, the playlist type and the minimum completion percentage from data.
            putExtra("FROM", "SL_RECOMMENDED_VIDEO")
            putExtra("VIDEO_POSITION", data.videoPosition)
            putExtra("SUBJECT_ID", data.subjectId)
            putExtra("CHAPTER_ID", data.chapterId)
            putExtra("TOPIC_ID", data.topicId)
            putExtra("TOPIC_NAME", data.topicName)
            putExtra("CHAPTER_NAME", data.chapterName)
            putExtra("MIN_VIDEO_COMPLETE_PERCENTAGE", data.percentage)
            putParcelableArrayListExtra("VIDEO_LIST", data.listOfVideoObj)
            putExtra("VIDEO_PLAY_LIST_ID", data.playlistTypeId)
            context.startActivity(this)
        }
    }
}
