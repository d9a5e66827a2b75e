package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Destination of Screen.OwnCreatedTestPapers: the pieces of OwnCreatedTestPapers.kt put together as
 * ChapterWisePapers puts its own: BottomSheet1 as the paper's sheet, over the PENDING and SUBMITTED
 * pages (each its empty state, hidden, and its list).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OwnCreatedTestPapers() {
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = false)
    val scope = rememberCoroutineScope()
    ModalBottomSheetLayout(
        sheetContent = { BottomSheet1() },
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
        OwnCreatedTestPapersLambda4(this@ownCreatedTestPendingItem, 0)
    }
}

/** The completed papers: ten own-created paper cards, as the pending list's ten. */
fun LazyListScope.ownCreatedCompletedPaperItem() {
    items(10) { OwnCreatedTestPapersLambda4(this, it) }
}

/** The sheet's paper row, as the one of the chapter-wise paper's sheet (bottomSheetoftestPaper). */
fun LazyListScope.bottomSheet1Item() {
    items(1) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .height(80.dp)
                .fillMaxWidth()
                .border(1.dp, Color(0xFFD4D6D9))
                .padding(start = 16.dp, top = 12.dp, bottom = 12.dp, end = 16.dp)
        ) {
            Row(
                modifier = Modifier
                    .height(56.dp)
                    .width(56.dp)
                    .background(Color(0xFFE9F7FF), RoundedCornerShape(8.dp)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                Text(text = "P1", fontWeight = FontWeight.Bold, fontFamily = appFontFamily)
            }
            Spacer(modifier = Modifier.width(16.dp))
            Column(modifier = Modifier.width(144.dp), verticalArrangement = Arrangement.SpaceBetween) {
                Text(text = "Paper Title", fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = appFontFamily)
                Row(modifier = Modifier.height(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(painterResource(R.drawable.ic_mcqs), "mcq", Modifier.height(9.19.dp).width(9.19.dp), tint = Color(0xFF69707F))
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(text = "0 MCQs", fontSize = 8.sp, fontFamily = appFontFamily, color = Color(0xFF69707F))
                    Spacer(modifier = Modifier.width(12.dp))
                    Icon(painterResource(R.drawable.ic_fillinblank), "mcq", Modifier.height(9.19.dp).width(9.19.dp), tint = Color(0xFF69707F))
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(text = "0 Fill In the Blanks", fontSize = 8.sp, fontFamily = appFontFamily, color = Color(0xFF69707F))
                }
            }
            Spacer(modifier = Modifier.width(24.dp))
            Icon(painterResource(R.drawable.ic_arrow), "arrow", Modifier.height(16.dp).width(16.dp), tint = Color(0xFF28292E))
        }
    }
}
