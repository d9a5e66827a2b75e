/*
 * Holds two shared composables for lazy list items: a tagline text and a fixed-size illustration.
 * Both use LazyItemScope as their receiver, so they can only be called inside a lazy list item
 * block.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.ui.theme.appFontFamily

object ComposableSingletonsPracticeTab {
    /**
     * The 16dp start padding indents the tagline from the leading edge. No font size is given, so
     * the size from the surrounding text style applies.
     */
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Text(
            modifier = Modifier.padding(start = 16.dp),
            text = "Now, play and learn at the same time!",
            color = Color(0xFF4E4B66),
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
        )
    }

    /**
     * Padding comes before width and height, so the 20dp end gap sits outside the 148 by 129dp
     * image box. The item therefore takes 168dp across.
     */
    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        Image(
            modifier = Modifier
                .padding(end = 20.dp)
                .width(148.dp)
                .height(129.dp),
            painter = painterResource(id = R.drawable.interactive_activities),
            contentDescription = "Interactive Activity",
        )
    }
}
