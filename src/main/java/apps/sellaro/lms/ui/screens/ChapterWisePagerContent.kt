/*
 * Supplies the page content for a pager placed in a column: page 0 shows the chapter-wise pending
 * papers and page 1 the completed ones, each paired with an empty-state composable, and each
 * composable is wrapped in its own AnimatedVisibility.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import kotlinx.coroutines.CoroutineScope

// Page content of the horizontal pager, selected by page index.
@ExperimentalAnimationApi
@ExperimentalMaterialApi
@ExperimentalPagerApi
@Composable
internal fun ColumnScope.ChapterWisePagerContent(coroutineScope: CoroutineScope, modalBottomSheetState: ModalBottomSheetState): @Composable PagerScope.(Int) -> Unit = {
    when (it) {
        // Pending page; only this branch uses the coroutine scope and bottom sheet state, which
        // pass straight to the pending list.
        0 -> {
            AnimatedVisibility(
                visible = false,
                content = { noPendingPaper() },
            )

            AnimatedVisibility(
                visible = true,
                content = { ChapterWisePendingPapers(coroutineScope, modalBottomSheetState) }
            )
        }
        // Completed page; any page index other than 0 or 1 matches no branch, so such a page
        // renders nothing.
        1 -> {
            AnimatedVisibility(
                visible = false,
                content = { ChapterWiseNoCompletedPaperContent(this) }
            )

            AnimatedVisibility(
                visible = true,
                content = { ChapterWiseCompletedPapersContent(this) }
            )
        }
    }
}
