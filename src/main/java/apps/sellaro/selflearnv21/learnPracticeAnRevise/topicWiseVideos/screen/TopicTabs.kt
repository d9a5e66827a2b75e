/*
 * Draws a rounded, pill-shaped row of topic tabs that stays in step with a horizontal pager.
 * Tapping a tab first reports its index through onSelectTab, then animates the pager to that page
 * in a scope tied to this composition. The selected index comes from a lambda that is read for the
 * row and again for each tab. The indicator gets the pager state and the tab color from data, or a
 * gray if data is null. Each title has its own remembered font size and draw flag, so layout can
 * shrink the text before it is first shown.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicVideoData
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import com.google.accompanist.pager.PagerState
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.launch

/**
 * A tab's index is its position in pages, and that same number is passed to onSelectTab and used
 * as the pager page.
 */
@Composable
fun TopicTabs(
    selectedIndex: () -> Int,
    pagerState: PagerState,
    data: TopicVideoData?,
    pages: PersistentList<String>,
    onSelectTab: (Int) -> Unit,
) {
    // The remembered scope lives across recompositions and is cancelled when TopicTabs leaves
    // composition, which also stops any scroll animation still running.
    val coroutineScope = rememberCoroutineScope()
    // Reads the current selection once for TabRow's selectedTabIndex, while the indicator follows
    // pagerState.
    val selectedTab = selectedIndex.invoke()
    TabRow(
        selectedTabIndex = selectedTab,
        modifier = Modifier
            .padding(
                vertical = 16.dp,
                horizontal = 8.dp
            )
            .clip(RoundedCornerShape(50))
            .background(Color(0xFFEFF0F6))
            .padding(1.dp)
        ,
        backgroundColor = Color(0xFFEFF0F6),
        indicator = {
            CustomIndicator(
                tabPositions = it,
                pagerState = { pagerState },
                tabColor = data?.tabColor ?: Color(0xFFBFC5CB)
            )
        },
        divider = {},
        tabs = {
            pages.forEachIndexed { index, title ->
                // Text is only drawn once it fits; on overflow the font shrinks first
                var shouldDraw by remember { mutableStateOf(false) }
                // Starts at 13.sp for every tab. For example, a title too wide for 90.dp at 13.sp
                // is laid out again at 12.sp, and the second onTextLayout call then enables
                // drawing.
                var textFontSize by remember { mutableStateOf(13.sp) }
                // Selects the text style: selected text uses the row's background color, SemiBold
                // weight and 0.2.sp letter spacing.
                val isSelected = selectedIndex() == index
                Tab(
                    selected = isSelected,
                    onClick = {
                        onSelectTab.invoke(index)
                        coroutineScope.launch {
                            // animateScrollToPage suspends until the animation ends, so it runs in
                            // a launched coroutine and the click handler returns right away.
                            pagerState.animateScrollToPage(index)
                        }
                    },
                    modifier = Modifier
                        .padding(
                            all = 3.dp
                        )
                        .clip(RoundedCornerShape(50.dp))
                        .zIndex(
                            zIndex = 2f,
                        ),
                    text = {
                        Text(
                            text = title,
                            modifier = Modifier
                                .width(90.dp)
                                .drawWithContent {
                                    // Skipping drawContent leaves the tab blank for the frame
                                    // whose layout overflowed, so the oversized text never
                                    // appears.
                                    if (shouldDraw) drawContent()
                                },
                            color = if (isSelected) Color(0xFFEFF0F6) else Color(0xFF4E4B66),
                            fontSize = textFontSize,
                            fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Medium,
                            fontFamily = appFontFamily,
                            letterSpacing = if (isSelected) 0.2.sp else TextUnit.Unspecified,
                            textAlign = TextAlign.Center,
                            softWrap = false,
                            onTextLayout = {
                                if (it.didOverflowWidth && textFontSize != 12.sp) {
                                    // The font shrinks only once. If the title still overflows at
                                    // 12.sp, it is drawn at that size anyway.
                                    textFontSize = 12.sp
                                } else {
                                    // Neither flag is reset later, so a title that changes after
                                    // first layout keeps its current size and stays drawn.
                                    shouldDraw = true
                                }
                            }
                        )
                    }
                )
            }
        }
    )
}
