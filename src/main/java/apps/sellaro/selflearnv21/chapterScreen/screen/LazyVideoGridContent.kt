/*
 * Fills a lazy grid with one rounded card per video, each drawn by VideoCardContent. Tapping a
 * card puts the whole list in DataHolder and starts VideoPlayerActivity with the card's position
 * and subject details as extras. It then sends an sl_asset analytics event through the current
 * home state. All inputs are captured at construction.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

import apps.sellaro.selflearnv21.home.presentation.VideoCardContent
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.home.presentation.HomeState
import apps.sellaro.selflearnv21.home.presentation.HomeViewModel
import apps.sellaro.selflearnv21.utils.DataHolder
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.onClick
import apps.sellaro.selflearnv21.video.VideoPlayerActivity

class LazyVideoGridContent(
    private val listOfVideos: ArrayList<Video>?,
    private val context: Context,
    private val homeViewModel: HomeViewModel,
    private val homeUiState: State<HomeState>,
) : (LazyGridScope) -> Unit {
    /**
     * Must run inside a grid's content lambda, because it adds items to the LazyGridScope it is
     * given.
     */
    override fun invoke(lazyGridScope: LazyGridScope) {
        // A null list adds no items, and neither does an empty one; both pass without error.
        listOfVideos?.let { data ->
            lazyGridScope.itemsIndexed(data) { pos, video ->
                Card(
                    modifier = Modifier
                        .padding(8.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .onClick {
                            // The whole list, not just the tapped video, goes into DataHolder.
                            // Only the card's index travels, as VIDEO_POSITION.
                            DataHolder.passingDataForPlayer.videoList = data
                            // SUBJECT_ID falls back to "0" when the video has no subjects, and
                            // subject_name falls back to an empty string when the view model holds
                            // null. For example, tapping the third card sends VIDEO_POSITION 2.
                            context.startActivity(
                                Intent(context, VideoPlayerActivity::class.java)
                                    .putExtra(
                                        "FROM",
                                        "SL_RECOMMENDED_VIDEO"
                                    )
                                    .putExtra("VIDEO_POSITION", pos)
                                    .putExtra(
                                        "VIDEO_PLAY_LIST_ID",
                                        SLSharedPreference.getSlPlaylistId()
                                    )
                                    .putExtra(
                                        "subject_name",
                                        homeViewModel.subjectName.value ?: ""
                                    )
                                    .putExtra(
                                        "SUBJECT_ID",
                                        if (video.subjects.isEmpty()) "0" else video.subjects[0].subjectId.toString()
                                    )
                            )
                            // The event is sent after startActivity returns, and it reads
                            // homeUiState.value at tap time rather than at composition.
                            homeUiState.value.triggerEvent(
                                eventName = "sl_asset",
                                assetId = video.videoId.toString(),
                                assetName = video.videoName,
                                assetType = "HomePlaylist"
                            )
                        },
                    shape = RoundedCornerShape(8.dp),
                ) {
                    VideoCardContent(video)
                }
            }
        }
    }
}
