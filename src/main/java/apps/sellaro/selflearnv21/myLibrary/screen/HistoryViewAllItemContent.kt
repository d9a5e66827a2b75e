/*
 * Builds the item slot for a paged history list: the outer function captures the navigation
 * controller, activity and view models once, and returns a composable that receives each row's
 * nullable Data. A loaded item becomes a fixed-height clickable card. Its click handler comes from
 * HistoryViewAllItemClick, built with that item and the same captured objects. The card shows a
 * thumbnail chosen from the asset type, beside the title and type line drawn by textAndViews. The
 * three loading slots each show the standard progress indicator and take no data.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.myLibrary.model.Data
import apps.sellaro.selflearnv21.utils.SLStandardProgressIndicator
import apps.sellaro.selflearnv21.utils.SharedViewModel
import apps.sellaro.selflearnv21.utils.subIdSummaryThumbnail
import coil.compose.rememberAsyncImagePainter

/**
 * One row of the paged history: the asset's thumbnail and name, opening the asset on a tap. A row
 * whose item is not loaded yet stays empty.
 */
internal fun HistoryViewAllItemContent(
    navController: NavController,
    context: Activity,
    learnAndPractiseViewModel: LearnAndPractiseViewModel,
    sharedViewModel: SharedViewModel
): @Composable LazyItemScope.(Data?) -> Unit = { item ->
    if (item != null) {
        // Padding comes first, so the 16dp by 6dp gap stays outside the 96dp card, its fill, its
        // border and its clickable area. The click handler is built again on each recomposition of
        // the row, capturing the current item.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 6.dp)
                .height(96.dp)
                .fillMaxWidth()
                .background(Color(0xFFFCFCFC))
                .clip(RoundedCornerShape(8.dp))
                .border(0.5.dp, Color(0xFFD9DBE9), RoundedCornerShape(8.dp))
                .clickable(onClick = HistoryViewAllItemClick(item, navController, context, learnAndPractiseViewModel, sharedViewModel)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Same thumbnails as the history row of the library screen.
            val imgLoc = when (item.assetType) {
                "video" -> item.videoThumbnail
                "flashcard" -> subIdSummaryThumbnail(item.subjectId ?: 0)
                "practice_question" -> R.drawable.temp_question
                "memory_card" -> R.drawable.brain_thumbnail
                else -> "null"
            }
            // The painter receives either a URL string or a drawable resource id, depending on the
            // branch taken above. A flashcard with no subject id looks up its thumbnail with 0.
            // FillBounds stretches the image to exactly 160 by 96dp without keeping its aspect
            // ratio.
            Image(
                painter = rememberAsyncImagePainter(imgLoc),
                contentDescription = null,
                modifier = Modifier
                    .width(160.dp)
                    .height(96.dp)
                    .clip(RoundedCornerShape(4.dp)),
                contentScale = ContentScale.FillBounds
            )
            // Video rows are titled with the asset name, and every other type uses the topic name.
            // A null name or type becomes an empty string, so the text call always gets non-null
            // values.
            textAndViews(
                if (item.assetType == "video") item.assetName ?: "" else item.topicName ?: "",
                item.assetType ?: ""
            )
        }
    }
}

// Loading rows for the paged history: first load, next page and previous page.
internal val HistoryRefreshLoadingItem: @Composable LazyItemScope.() -> Unit = { SLStandardProgressIndicator() }
internal val HistoryAppendLoadingItem: @Composable LazyItemScope.() -> Unit = { SLStandardProgressIndicator() }
internal val HistoryPrependLoadingItem: @Composable LazyItemScope.() -> Unit = { SLStandardProgressIndicator() }
