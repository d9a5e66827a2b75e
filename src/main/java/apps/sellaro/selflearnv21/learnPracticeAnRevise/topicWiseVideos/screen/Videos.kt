/*
 * Renders a titled "Videos" section from a FormulaSheetData and shows nothing when the data or its
 * video list is null. A horizontal pager shows up to the first three videos, handing each page to
 * PagerVideoCard, and an indicator below reads the same pager state so its dots follow swipes.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model.FormulaSheetData
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState

/**
 * Opt-in is required because the Accompanist pager and indicator are marked experimental.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun Videos(data: FormulaSheetData?) {
    // Remembered before the null check, so it is created whether or not there are videos; the
    // pager and indicator both use it.
    val state = rememberPagerState()
    val list = data?.videos
    if (list != null) {
        // Show at most three videos in the pager
        val pagerCount = if (list.size > 3) 3 else list.size

        // Caps the section at 70% of the available height.
        Box(modifier = Modifier.fillMaxWidth().fillMaxHeight(0.7f)) {
            Column {
                Divider(thickness = 8.dp, color = Color(0xFFF2F2F2), modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp))
                Row(modifier = Modifier.padding(16.dp)) {
                    Text(text = "Videos", fontSize = 16.sp, fontWeight = FontWeight.SemiBold, color = Color(0xFF14142B))
                }
                Spacer(modifier = Modifier.height(4.dp))
                // Five videos give three pages (indexes 0 to 2); two videos give two.
                HorizontalPager(
                    count = pagerCount,
                    modifier = Modifier.fillMaxWidth(),
                    state = state
                ) { current ->
                    val item = list?.get(current)
                    // The card gets the video at the page index, that index, and the whole videos
                    // list, not just the paged three.
                    PagerVideoCard(item, current, data?.videos!!)
                }
                Spacer(modifier = Modifier.height(12.dp))
                // Filling the remaining space pushes the indicator to the bottom of the section.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.BottomEnd
                ) {
                    // Its own BottomCenter alignment overrides the Box's BottomEnd default.
                    HorizontalPagerIndicator(
                        pagerState = state,
                        modifier = Modifier.align(alignment = Alignment.BottomCenter),
                        activeColor = Color(0xFF3C8DCB),
                        inactiveColor = Color(0xFFD9D9D9)
                    )
                }
            }
        }
    }
}
