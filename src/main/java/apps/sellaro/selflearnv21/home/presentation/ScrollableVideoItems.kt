package apps.sellaro.selflearnv21.home.presentation

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.utils.onClick

internal class ScrollableVideoItems(
    private val videoList: ArrayList<Video>,
    private val context: Context,
    private val homeUiState: HomeState,
    private val playListId: Int?
) : (LazyItemScope, Composer, Int) -> Unit {

    /**
     * Invoke the function for this lambda type.
     */
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        index: Int
    ) {
        // Despite its name, index is tested as bit flags here. When they match and the composer is
        // skipping, the whole group is skipped and no cards are emitted.
        if ((index and 0x0051 == 0x0010) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -634861876,
                    index,
                    -1,
                    "apps.sellaro.selflearnv21.home.presentation.ScrollableVideosList.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:724)"
                )
            }
            // At most five cards are shown, but each click passes the full videoList. videoIndex
            // is still the right position in that list because take keeps the leading items. An
            // empty list emits no cards.
            videoList.take(5).forEachIndexed { videoIndex, video ->
                Card(
                    modifier = Modifier
                        .padding(8.dp)
                        .onClick(
                            onClick = ScrollableVideoClick(
                                context = context,
                                video = video,
                                homeUiState = homeUiState,
                                index = videoIndex,
                                playListId = playListId,
                                videoList = videoList
                            )
                        ),
                    shape = RoundedCornerShape(8.dp),
                    elevation = 4.dp,
                    content = composableLambda(
                        composer,
                        1700028021,
                        true,
                        VideoCardContent(video)
                    )
                )
            }
            // This closes the trace section opened above, under the same check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
