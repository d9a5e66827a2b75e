package apps.sellaro.selflearnv21.home.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import apps.sellaro.selflearnv21.home.model.Video

private class PlaylistListItemContent(
    val items: List<Any?>,
    val listOfVideos: ArrayList<Video>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        p3: Int
    ) {
        // Non-Video elements throw here. The same index is the video's position in listOfVideos
        // for VideoPlaylistCard.
        val item = items[index] as Video

        VideoPlaylistCard(listOfVideos, index, item)
    }

}
