/*
 * Draws the header row of an Interactive Activities section inside a lazy list. The row shows a
 * title tinted by the topic's subject and, when there are enough activities, a View all link. The
 * class keeps its inputs and is called like a composable function with the item scope. Tapping the
 * link hands control to NavigateToInteractiveActivityViewAll, which navigates with the same
 * NavController.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text
import androidx.navigation.NavController

import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model.Data
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicVideoData
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.subjectTextColor

import java.util.ArrayList

class InteractiveActivitiesHeader(
    private val topicWiseVideo: TopicVideoData?,
    private val listOfActivities: ArrayList<Data>,
    private val navController: NavController
) {
    @Composable
    operator fun invoke(headerItemScope: LazyItemScope) {
        with(headerItemScope) {
            // SpaceBetween pushes the title to the start edge and the link to the end edge, with
            // both centred vertically.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp, start = 16.dp, end = 16.dp, bottom = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically
            ) {
                // A null topic, header or subject name falls back to an empty name for the colour
                // lookup, so the title still renders.
                Text(
                    text = "Interactive Activities",
                    color = subjectTextColor(topicWiseVideo?.topicVideoHeader?.subjectName ?: ""),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily
                )
                // The link shows only with three or more activities; with two or fewer, only the
                // title is drawn.
                if (listOfActivities.size >= 3) {
                    // A new navigation callback object is built on each recomposition and passed
                    // as the click handler.
                    Text(
                        modifier = Modifier.clickable(onClick = NavigateToInteractiveActivityViewAll(navController)),
                        text = "View all",
                        color = Color(0xFF3C8DCB),
                        fontSize = 12.sp,
                        fontFamily = appFontFamily,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
        }
    }

}
