/*
 * Draws one revise video as a padded, rounded, elevated Card whose body is VideoCardContent.
 * Tapping the card runs a ReviseVideoClick built from the same video, index, list, context and
 * navController. The LazyItemScope parameter lets the call fit inside a lazy item's content
 * lambda.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import apps.sellaro.selflearnv21.home.presentation.VideoCardContent
import android.content.Context
import android.util.Log
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.utils.onClick

class ReviseVideoCard(
    private val video: Video,
    private val learnAndPractiseViewModel: LearnAndPractiseViewModel,
    private val index: Int,
    private val videoList: ArrayList<Video>,
    private val context: Context,
    private val navController: NavController
) {
    @Suppress("UnusedReceiverParameter")
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // Logs the video's toString under the videotester tag each time this composable runs, not
        // just once per item.
        Log.d("videotester", video.toString())
        // The click handler is a fresh ReviseVideoClick created whenever the card is composed, so
        // it always holds the current arguments.
        Card(
            modifier = Modifier.padding(8.dp)
                .onClick(
                    ReviseVideoClick(
                        learnAndPractiseViewModel,
                        index,
                        video,
                        videoList,
                        context,
                        navController,
                    )::invoke
                ),
            shape = RoundedCornerShape(8.dp),
            border = null,
            elevation = 4.dp,
        ) {
            // Only the video is passed on, so the card body depends on nothing else.
            VideoCardContent(video)
        }
    }
}
