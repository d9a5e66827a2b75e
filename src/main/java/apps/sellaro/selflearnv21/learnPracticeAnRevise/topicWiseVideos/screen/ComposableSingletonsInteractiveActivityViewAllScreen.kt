/*
 * Holds fixed composable lambdas for the interactive-activities view-all screen: a title, a
 * back-arrow icon and an empty row-scoped block. Each is stored once on the object, so every
 * caller shares the same lambda instance.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.ui.theme.appFontFamily

object ComposableSingletonsInteractiveActivityViewAllScreen {
    /**
     * The title is 16sp with a 24sp line height. No color is given, so it takes the surrounding
     * content color.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Text(
            text = "Interactive Activities",
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            lineHeight = 24.sp,
        )
    }

    /**
     * The tint is a fixed color literal, not a theme value.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_left_arrow),
            contentDescription = "",
            tint = Color(0xFF14142B),
        )
    }

    /**
     * Draws nothing; it fills a RowScope slot that must be given content.
     */
    internal val `lambda-3`: @Composable RowScope.() -> Unit = {}
}
