/*
 * Draws one liked video as a card row in a lazy list. The invoke extension passes the stored video
 * and context to LikeVideoNavigation for the click handler, and builds a LikeVideoContent for the
 * same video, calling it at once to fill the card.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import apps.sellaro.selflearnv21.myLibrary.model.LikevideosResponse
import apps.sellaro.selflearnv21.utils.onClick

internal class LikeVideoCardItem(
    private val video: LikevideosResponse,
    private val context: Context
){

    // List item content: a rounded, clickable card for one liked video
    @Composable
    operator fun LazyItemScope.invoke() {
        val cardShape = RoundedCornerShape(8.dp)
        // Padding comes first in the modifier chain, so the 8dp margin sits outside the card's own
        // surface.
        Card(
            modifier = Modifier
                .padding(8.dp)
                .onClick(LikeVideoNavigation(video, context)),
            shape = cardShape,
            elevation = 4.dp,
            content = { LikeVideoContent(video)() }
        )
    }
}
