/*
 * Holds shared composables for the bookmark screen: its top bar, an empty indexed item block, and
 * the Cancel and Submit labels. Unlike the other files, it uses Material 3 Text.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.ui.theme.appFontFamily

object ComposableSingletonsViewBookmarkScreen {
    /**
     * Wraps BookmarkTopAppBar so that a slot taking a no-argument composable can accept it.
     */
    internal val `lambda-1`: @Composable () -> Unit = { BookmarkTopAppBar() }

    /**
     * Receives an item index but ignores it and draws nothing.
     */
    internal val `lambda-2`: @Composable LazyItemScope.(index: Int) -> Unit = {}

    internal val `lambda-3`: @Composable RowScope.() -> Unit = {
        Text(
            "Cancel", color = Color(0xFF14142B),
            fontSize = 14.sp,
            fontFamily = appFontFamily,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.25.sp,
            textAlign = TextAlign.Center,
            lineHeight = 18.sp,
        )

    }

    /**
     * Uses the same arguments as the Cancel label except for its text and its lighter fixed color.
     */
    internal val `lambda-4`: @Composable RowScope.() -> Unit = {
        Text(
            "Submit", color = Color(0xFFFCFCFC),
            fontSize = 14.sp,
            fontFamily = appFontFamily,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.25.sp,
            textAlign = TextAlign.Center,
            lineHeight = 18.sp,
        )

    }
}
