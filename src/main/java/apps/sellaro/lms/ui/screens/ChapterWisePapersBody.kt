package apps.sellaro.lms.ui.screens

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Body of ChapterWisePapers below its toolbar: the PENDING and SUBMITTED tabs over the first
 * commit's pager content of the screen, ChapterWisePagerContent.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class, ExperimentalAnimationApi::class)
@Composable
fun chapterWisePapersBody(scope: CoroutineScope, modalBottomSheetState: ModalBottomSheetState) {
    PendingSubmittedPager(scope) { ChapterWisePagerContent(scope, modalBottomSheetState) }
}

/**
 * The PENDING and SUBMITTED tabs over a pager of the two pages, as in MockTestPapers; [content]
 * gives the pager's page content.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun PendingSubmittedPager(
    scope: CoroutineScope,
    content: @Composable ColumnScope.() -> (@Composable PagerScope.(Int) -> Unit)
) {
    val pages = remember { listOf("PENDING", "SUBMITTED") }
    val pagerState = rememberPagerState(0)
    Column(modifier = Modifier.fillMaxSize()) {
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.padding(bottom = 12.dp),
            backgroundColor = Color.White,
            contentColor = Color.Black,
            indicator = { tabPositions -> PagerTabIndicator(pagerState, tabPositions) },
            divider = {},
            tabs = ChapterWisePagerTabs(pages, pagerState, scope)
        )
        HorizontalPager(
            count = pages.size,
            modifier = Modifier.fillMaxWidth(),
            state = pagerState,
            verticalAlignment = Alignment.Top,
            content = content()
        )
    }
}

/** One pending paper: the chapter-wise paper card; a tap opens the paper's sheet. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LazyItemScope.chapterWisePendingPaperItem(scope: CoroutineScope, modalBottomSheetState: ModalBottomSheetState) {
    Box(modifier = Modifier.clickable { scope.launch { modalBottomSheetState.show() } }) {
        // The card draws the same for every index.
        ChapterWisePendingPaperCard.invoke(this@chapterWisePendingPaperItem, 0)
    }
}

/** One of the toolbar's PENDING / SUBMITTED chips: filled when selected, outlined otherwise. */
@Composable
fun Chip(text: String, selected: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .border(1.dp, Color(0xFF263643), RoundedCornerShape(32.dp))
            .background(if (selected) Color(0xFF263643) else Color.White, RoundedCornerShape(32.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 6.dp)
    ) {
        Text(
            text = text,
            color = if (selected) Color.White else Color(0xFF263643),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily
        )
    }
}

/** A text button of a paper card, e.g. View Analysis. */
@Composable
fun WtPeriodic(onCLickFunc: () -> Unit, text: String) {
    Text(
        text = text,
        modifier = Modifier.clickable(onClick = onCLickFunc),
        color = Color(0xFF3C8DCB),
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily
    )
}
