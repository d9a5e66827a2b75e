/*
 * Shows a header and a horizontal strip of at most five liked videos. A "View all" link leads to
 * the full list screen, and it appears only when more than five exist. Each card is built from a
 * LikeVideoCardItem constructed with the video and the context read at composition.
 * navigateLikedVideo launches VideoPlayerActivity with one of two sets of intent extras. Question
 * video solutions get a fixed playlist id and position. Regular videos get their own playlist,
 * position and completion percentage.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.home.presentation.ViewAll
import apps.sellaro.selflearnv21.myLibrary.model.LikevideosResponse
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.video.VideoPlayerActivity
import apps.sellaro.selflearnv21.video.model.VideoData

/**
 * Lays out the header row, a 20dp gap and the card strip as one column. The caller's list is read
 * but never changed.
 */
@Composable
fun likeVideosUI(
    videoList: ArrayList<LikevideosResponse>,
    navController: NavController,
) {
    // Read once during composition and passed to every card.
    val context = LocalContext.current
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // An empty list gets a blank title rather than no Text at all, so the header row keeps
            // its line height.
            Text(
                text = if (videoList.isEmpty()) "" else "Liked videos",
                color = Color(0xFF14142B),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                lineHeight = 24.sp,
            )
            // The link appears only when some videos are hidden by the five-card limit. With
            // exactly 5 videos all are shown and there is no link; with 6 the link appears.
            if (videoList.size > 5) {
                ViewAll {
                    navController.navigate(Screen.LikeVideoViewAllScreen.route)
                }
            }
        }
        Spacer(Modifier.height(20.dp))

        // take(5) returns the whole list when it holds fewer than five, and nothing when it is
        // empty. Each video becomes its own lazy item, with no explicit key.
        LazyRow(
            modifier = Modifier,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
            content = {
                for (i in videoList.take(5)) {
                    item {
                        val video = i
                        // A new card object is built each time the item composes, then invoked at
                        // once inside the item scope to emit its content.
                        with(LikeVideoCardItem(video, context)) { invoke() }
                    }

                }
            },
        )
    }
}

// Opens the video player, either for a question's video solution or for a regular video list
internal fun navigateLikedVideo(
    videoType: String,
    solutionId: Int,
    video: VideoData,
    context: Context,
) {
    // Only the exact string "videoSolution" selects the solution launch. It pins the playlist id
    // and position to 0 and passes the question id and the solution id as text. Any other value
    // takes the regular path.
    if (videoType == "videoSolution") {
        Log.d("VIDEO_SOLUTION_ID", solutionId.toString())
        context.startActivity(
            Intent(
                context,
                VideoPlayerActivity::class.java,
            )
                .putExtra("VIDEO_SOLUTION", "VIDEO_SOLUTION")
                .putExtra("FROM", "SL_RECOMMENDED_VIDEO")
                .putExtra("QUESTION_ID", video.questionId)
                .putExtra("VIDEO_PLAY_LIST_ID", 0)
                .putParcelableArrayListExtra(
                    "VIDEO_LIST",
                    video.listOfVideoObj,
                )
                .putExtra("VIDEO_POSITION", 0)
                .putExtra("SUBJECT_ID", video.subjectId)
                .putExtra("CHAPTER_ID", video.chapterId)
                .putExtra("TOPIC_ID", video.topicId)
                .putExtra("TOPIC_NAME", video.topicName)
                .putExtra("CHAPTER_NAME", video.chapterName)
                .putExtra("VIDEO_SOLUTION_ID", solutionId.toString()),
        )
    } else {
        // The regular launch uses the video's own playlist type, position and minimum completion
        // percentage, and sends no question or solution id. Both paths share the same FROM tag.
        context.startActivity(
            Intent(
                context,
                VideoPlayerActivity::class.java,
            )
                .putExtra("FROM", "SL_RECOMMENDED_VIDEO")
                .putExtra("SUBJECT_ID", video.subjectId)
                .putExtra("CHAPTER_ID", video.chapterId)
                .putExtra("TOPIC_ID", video.topicId)
                .putExtra("TOPIC_NAME", video.topicName)
                .putExtra("CHAPTER_NAME", video.chapterName)
                .putExtra("MIN_VIDEO_COMPLETE_PERCENTAGE", video.percentage)
                .putParcelableArrayListExtra(
                    "VIDEO_LIST",
                    video.listOfVideoObj,
                )
                .putExtra("VIDEO_PLAY_LIST_ID", video.playlistTypeId)
                .putExtra(
                    "VIDEO_POSITION",
                    video.videoPosition,
                ),
        )

    }

}
