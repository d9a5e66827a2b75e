/*
 * Draws one home-screen playlist section. It shows a header with the title from order[index] and,
 * when there are more than five videos, a View all link; below that comes a horizontal row of
 * video cards, and DividerLine follows the column. Before the row is drawn, each VideosProgress
 * entry is copied onto the Video objects with the same videoId, so the cards read progress from
 * videoList itself. Tapping View all writes the playlist id, name and a navigation tag into
 * SLSharedPreference, then calls navigateToViewAllPlaylist with orderId.
 */
package apps.sellaro.selflearnv21.home.presentation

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.homePageOrderIntegration.model.OrderData
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.VideosProgress
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.DividerLine
import apps.sellaro.selflearnv21.utils.SLSharedPreference

@Composable
fun ScrollableVideosList(
    videoList: ArrayList<Video>,
    index: Int,
    order: ArrayList<OrderData>? = null,
    playListId: Int?,
    videoStatus: ArrayList<VideosProgress>,
    homeUiState: HomeState,
    navigateTo: (String) -> Unit,
    orderId: Int,
    navigateToViewAllPlaylist: (Int) -> Unit
) {

    // A null order gives an empty title; a non-null order must have an entry at index.
    val title = order?.get(index)?.title ?: ""
    val context = LocalContext.current
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = Color(0xFF14142B),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                lineHeight = 24.sp
            )
            // Six videos show the link; five or fewer do not.
            if (videoList.size > 5) {
                // Keyed on its four inputs, so the lambda is rebuilt only when one of them
                // changes; the preferences are set before navigating, and a null playListId is
                // stored as 0.
                val onViewAll = remember(playListId, title, navigateToViewAllPlaylist, orderId) {
                    {
                        // Update SharedPre Values
                        SLSharedPreference.slPlaylistId = playListId ?: 0
                        SLSharedPreference.slPlaylistName = title
                        SLSharedPreference.slNavigation = "ViewAll"

                        navigateToViewAllPlaylist(orderId)
                    }
                }
                ViewAll(
                    Modifier.padding(vertical = 8.dp),
                    onViewAll
                )
            }
        }
        Spacer(Modifier.height(20.dp))

        //Updating the Video Status in Video List
        for (i in videoStatus) {
            // Every video with a matching id is updated, and if two entries share one id the later
            // one wins. Null watched seconds, completion and bookmark become 0 or false; like and
            // dislike are copied as they come.
            for (j in 0 until videoList.size) {
                if (i.videoId == videoList[j].videoId) {

                    videoList[j].watchedContentInSecs = i.watchedContentInSecs ?: 0
                    videoList[j].isCompleted = i.isCompleted ?: false
                    videoList[j].isBookmarked = i.isBookmarked ?: false
                    videoList[j].isLiked = i.isLiked
                    videoList[j].isDisLiked = i.isDisLiked

                }
            }
        }

        //Displaying the Videos
        LazyRow(
            modifier = Modifier,
            contentPadding = PaddingValues(horizontal = 16.dp)
        ) {
            // The row holds one lazy item, built by ScrollableVideoItems from the updated list,
            // the context, the home state and the playlist id.
            item {
                ScrollableVideoItems(videoList, context, homeUiState, playListId)(this)
            }
        }
    }

    //Divider Line
    DividerLine(
        index = index,
        order = order
    )
}
