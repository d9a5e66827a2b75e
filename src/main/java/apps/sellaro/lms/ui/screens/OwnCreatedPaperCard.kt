/*
 * Draws one own-created test paper card that fills the width, is 131 dp tall and is padded 16 dp
 * at the sides. It has a 1 dp border with 10 dp rounded corners matching the card's shape, and its
 * content comes from ownCreatedPaperCardContent.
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

internal object OwnCreatedPaperCard {
    @Composable operator fun invoke(paperItemScope: LazyItemScope, cardIndex: Int) {
        // The border is applied after the padding, so it follows the card inside the 16 dp side
        // margins rather than the full row width.
        Card(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .border(1.dp, Color(0xff42AEAF), RoundedCornerShape(10.dp))
                .fillMaxWidth()
                .height(131.dp),
            shape = RoundedCornerShape(10.dp), backgroundColor = Color(0xffEFFBFB),
            content = ownCreatedPaperCardContent
        )
    }
}
