/*
 * Shows a scrolling bookmark list with a pinned filter header that opens a modal bottom sheet. An
 * instance is itself a composable lambda with a PaddingValues receiver, so a caller can pass it as
 * padded content.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Both opt-ins are required because stickyHeader and ModalBottomSheetState are experimental APIs.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
internal class ViewBookmarkContent(
    private val modalBottomSheetState: ModalBottomSheetState,
    private val coroutineScope: CoroutineScope
) : @Composable PaddingValues.() -> Unit {

    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        LazyColumn(
            modifier = Modifier.padding(contentPadding),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            content = {
                stickyHeader {
                    BookmarkFilter(modalBottomSheetState) {
                        // The show() function suspends, so the click handler launches it in the
                        // injected scope instead of calling it directly.
                        coroutineScope.launch {
                            modalBottomSheetState.show()
                        }
                    }
                }
                items(10) {
                    BookmarkVideos()
                }

            })
    }

}
