/*
 * Fills a lazy list with one row per video, each drawn by PlaylistListItemContent with no keys; a
 * null list adds no rows.
 */
package apps.sellaro.selflearnv21.home.presentation

import androidx.compose.foundation.lazy.LazyListScope
import apps.sellaro.selflearnv21.home.model.Video

internal class PlaylistListContent(
    val listOfVideos: ArrayList<Video>?
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyListScope: LazyListScope) {
            if (listOfVideos != null) {
                lazyListScope.items(listOfVideos.size, null, PlaylistListItemTypeLambda(listOfVideos)) { index -> PlaylistListItemContent(listOfVideos, listOfVideos)(this, index) }
            }
    }
}
