/*
 * Renders one video of a list as a VideoCard and opens the video player when the card is tapped.
 * It is built with two lists: items supplies what the card shows and what is sent to the player,
 * while videosList is only used for the log line.
 */
package apps.sellaro.lms.my_library.screen

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import apps.sellaro.lms.liveClasses.rewatch.presentation.Video
import apps.sellaro.lms.liveClasses.rewatch.presentation.VideoplayerActivity
import apps.sellaro.lms.utils.Util
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.gson.Gson
import java.io.Serializable

class ClassRecordingVideoItem (
    private val items: List<Video>,
    private val videoIcon: Int,
    private val videosList: List<Video>,
    private val context: Context,

) {

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Inside apply, className, subjectName and the other bare names refer to the video at this
        // index, and `this` is that video.
        items[index].apply {
            // Each null field falls back to "__", and a null fileSize is formatted as 0. On a tap,
            // videosList must have an entry at the same index, or the log call throws. The video
            // is also cast to Serializable, which throws if the video type does not implement it.
            // The video is then put into the intent under "mylibrary_recording_object" before
            // VideoplayerActivity is started.
            VideoCard(
                heading = className ?: "__",
                description = subjectName ?: "__",
                size = Util.formatFileSize(fileSize ?: 0),
                time = duration ?: "__",
                date = startTime,
                image = videoIcon,
                onCardClick = {
                    Log.d("videoObject", "" + Gson().toJson(videosList.get(index)))
                    val intent = Intent(context, VideoplayerActivity::class.java)
                    intent.putExtra(
                        "mylibrary_recording_object", items[index] as Serializable
                    );
                    context.startActivity(intent)

                },
                video = this
            )
        }
    }
}
