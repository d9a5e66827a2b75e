/*
 * Renders the diagram section of a formula sheet in Compose. It reads the list of diagram URLs
 * from nullable sheet data. When that list is present, it lays out a thick grey divider, a
 * "Diagram" heading, a swipeable pager whose pages each pass the URL at their index to
 * PagerImageCard, and a row of dots. The pager and the dots share one remembered pager state, so
 * the dots follow the page being viewed.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState

// Shows at most three formula diagrams in a pager with a page indicator below.
@Composable
fun Images(data: FormulaSheetData?) {
    // A null at any step of this chain (no data, no details or no list) makes the let below skip,
    // so the section draws nothing.
    val diagramUrl = data?.formulaSheetDetails?.diagramUrl
    // Remembered across recompositions, so the current page is kept when the screen redraws.
    val pagerState = rememberPagerState()

    diagramUrl?.let {
        // Caps the page count: 5 URLs give 3 pages and 2 URLs give 2. An empty list gives 0 pages,
        // but the divider and heading still show.
        val count = if (diagramUrl.size > 3) 3 else diagramUrl.size
        Box(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // An 8dp grey bar with 12dp of padding above and below it, setting this section
                // apart from the content above.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp),
                    color = Color(0xFFF2F2F2),
                    thickness = 8.dp,
                )

                Row(
                    modifier = Modifier
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = "Diagram",
                        color = Color(0xFF14142B),
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 16.sp,
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))

                // Every page index is below count, so get(page) stays within the list's range.
                HorizontalPager(
                    count = count,
                    modifier = Modifier.fillMaxWidth(),
                    state = pagerState,

                    ) { page ->
                    PagerImageCard(
                        data?.formulaSheetDetails?.diagramUrl?.get(page)
                    )
                }

                Spacer(modifier = Modifier.height(12.dp))

                // The indicator's own align modifier overrides this Box's BottomEnd alignment and
                // centres it horizontally.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.BottomEnd
                ) {
                    // Takes its dot count and active dot from the shared pagerState, so it matches
                    // the capped page count.
                    HorizontalPagerIndicator(
                        pagerState = pagerState,
                        modifier = Modifier.align(Alignment.BottomCenter),
                        activeColor = Color(0xFF3C8DCB),
                        inactiveColor = Color(0xFFD9D9D9)
                    )
                }
            }
        }
    }
}

// Draws nothing for now.
@Composable
fun PracticeQuestionCard(){

}
