package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Destination of Screen.OwnCreatedTestPapers: the pieces of OwnCreatedTestPapers.kt put together as
 * ChapterWisePapers puts its own: OwnTestPaperSheet as the paper's sheet, over the PENDING and SUBMITTED
 * pages (each its empty state, hidden, and its list).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OwnCreatedTestPapers() {
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = false)
    val scope = rememberCoroutineScope()
    ModalBottomSheetLayout(
        sheetContent = { OwnTestPaperSheet() },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
    ) {
        PendingSubmittedPager(scope) {
            { page ->
                when (page) {
                    0 -> {
                        AnimatedVisibility(visible = false) { noPendings() }
                        AnimatedVisibility(visible = true) { OwnCreatedTestPendingPapers(scope, sheetState) }
                    }
                    1 -> {
                        AnimatedVisibility(visible = false) { noCompletedOwnTestPaper() }
                        AnimatedVisibility(visible = true) { OwnCreatedCompletedPapers() }
                    }
                }
            }
        }
    }
}

/** One pending paper: the own-created paper card; a tap opens the paper's sheet. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LazyItemScope.ownCreatedTestPendingItem(scope: CoroutineScope, modalBottomSheetState: ModalBottomSheetState) {
    Box(modifier = Modifier.clickable { scope.launch { modalBottomSheetState.show() } }) {
        OwnCreatedPaperCard(this@ownCreatedTestPendingItem, 0)
    }
}

/** The completed papers: ten own-created paper cards, as the pending list's ten. */
fun LazyListScope.ownCreatedCompletedPaperItem() {
    items(10) { OwnCreatedPaperCard(this, it) }
}

/** The sheet's paper row: the chapter-wise paper sheet's (bottomSheetoftestPaper) PaperRow. */
fun LazyListScope.ownTestPaperSheetRowItem() {
    items(1) { PaperRow() }
}
