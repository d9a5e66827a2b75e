/*
 * Holds one shared label for a row-scoped slot, such as a button's content.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.ui.theme.appFontFamily

object ComposableSingletonsMemoryCardHome {
    /**
     * TextAlign.Center centres the words only within the text's own bounds; where the text sits in
     * the row is up to the enclosing row.
     */
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            text = "Go to memory cards",
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
        )
    }
}
