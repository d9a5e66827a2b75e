/*
 * Adds the interactive activity cards to a lazy list or row as separate items: one fixed leading
 * item, then one card per activity, so the cards can be composed lazily. A tap on a card goes to a
 * handler built from that activity, the event callback and the context.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model.Data
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicEvents
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.SharedViewModel

/**
 * The items of the interactive activities row: the activities picture, then one card per
 * activity, named after it, that opens the activity ([GetActivityClick]).
 */
@Suppress("UNUSED_PARAMETER")
internal fun LazyListScope.InteractiveActivitiesRowItems(
    sharedViewModel: SharedViewModel,
    listOfActivities: ArrayList<Data>,
    onEvent: (ChapterWiseTopicEvents) -> Unit,
    context: Context
) {
    // The leading item is added even when listOfActivities is empty, so an empty list still shows
    // it.
    item(content = ComposableSingletonsPracticeTab.`lambda-2`)
    // These items have no key, so each card is identified by its position; inserting an activity
    // shifts the identity of every card after it.
    items(listOfActivities.size) { index ->
        val activity = listOfActivities[index]
        // The end padding sits outside the clip and the clickable, so the 12dp gap after each card
        // cannot be tapped. The inner 12dp padding comes after clickable, so it stays inside the
        // tap area. Each slot is 160dp wide in all.
        Box(
            modifier = Modifier
                .padding(end = 12.dp)
                .width(148.dp)
                .height(129.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color.White)
                .clickable(onClick = GetActivityClick(onEvent, activity, context))
                .padding(12.dp),
            contentAlignment = Alignment.BottomStart
        ) {
            // A null story name leaves the card with no text. Longer names stop at three lines
            // with an ellipsis.
            Text(
                text = activity.storyName.orEmpty(),
                color = Color(0xFF14142B),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
