/*
 * Fills a lazy grid with one cell per video, each drawn and made clickable by
 * PlaylistGridItemContent.
 */
package apps.sellaro.selflearnv21.home.presentation

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridScope
import apps.sellaro.selflearnv21.home.model.Video

internal class PlaylistGridContent(val listOfVideos: ArrayList<Video>?, val context: Context, val slHomeUiState: HomeState) : Function1<LazyGridScope, Unit> {
    override fun invoke(lazyGridScope: LazyGridScope) {
        if (listOfVideos != null) {
            // Null key and span leave the grid defaults in place, and a null list adds no cells.
            lazyGridScope.items(listOfVideos.size, null, null, PlaylistGridItemTypeLambda(listOfVideos)) { index -> PlaylistGridItemContent(listOfVideos, listOfVideos, context, slHomeUiState)(this, index) }
        }
    }
}
