/*
 * Draws one fixed-size card for a lazy-list item, with a rounded light-blue surface. The card's
 * inner content comes from the shared ChapterWiseTestPaperScreenCardContent.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Lazy list item: bordered card
internal object ChapterWisePendingPaperCard {
    @Composable
    fun invoke(itemScope: LazyItemScope, index: Int) {
        // Padding is applied before the border, so the border sits inside the 24 dp side and 16 dp
        // vertical margins. The height of 112 dp then covers only the card, which makes each item
        // 112 + 16 + 16 = 144 dp tall.
        Card(
            modifier = Modifier.padding(
                start = 24.dp,
                top = 16.dp,
                end = 24.dp,
                bottom = 16.dp
            ).border(
                1.dp,
                Color(0xFFF5F9FE),
                RoundedCornerShape(10.dp)
            ).fillMaxWidth().height(112.dp),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = Color(0xFFF5F9FE),
            content = ChapterWiseTestPaperScreenCardContent
        )
    }
}
