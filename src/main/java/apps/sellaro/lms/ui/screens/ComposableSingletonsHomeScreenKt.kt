/*
 * Keeps the home screen's fixed pieces of UI (button labels, a call action row, close icons and
 * text labels) as vals on one object, so each lambda is built once when the object is initialised
 * and every caller gets the same instance. The first entry wraps a lambda class instance through
 * composableLambdaInstance, and the others are plain lambdas. Entries typed RowScope.() -> Unit
 * can only be invoked where a RowScope receiver exists, such as row-style content slots, while the
 * () -> Unit entries fit any slot that takes no receiver.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily

// Shared composable lambdas used by the home screen.
@Suppress("ktlint:standard:class-naming", "ktlint:standard:property-naming")
object `ComposableSingletons$HomeScreenKt` {
    // Wraps the lambda class defined elsewhere in the screen.
    @Suppress("UNCHECKED_CAST")
    internal val `lambda-1`: @Composable () -> Unit =
        composableLambdaInstance(
            377363267,
            false,
            `ComposableSingletons$HomeScreenKt$1`.INSTANCE,
        ) as @Composable () -> Unit

    /**
     * Dark label with no size or font given, so Text uses its default style for both.
     */
    internal val `lambda-2`: @Composable RowScope.() -> Unit = {
        Text("CANCEL", color = Color(0xFF1E2A36))
    }

    /**
     * Row places children in call order, so the tinted icon sits left of the label with a 16dp gap
     * between them.
     */
    internal val `lambda-3`: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_call_nav),
            contentDescription = "call now",
            tint = Color(0xFF5BB2F9),
        )
        Spacer(Modifier.width(16.dp))
        Text("CALL NOW", color = Color.White)
    }

    /**
     * No tint is passed, so Icon falls back to its default tint taken from the current content
     * colour.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_drawer_close), contentDescription = "close")
    }

    /**
     * Uses the same drawable and description as lambda-4 but is a separate instance, so the two
     * are not equal by reference.
     */
    internal val `lambda-5`: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_drawer_close), contentDescription = "close")
    }

    internal val `lambda-6`: @Composable RowScope.() -> Unit = {
        Text(
            "VIEW QUESTION SOLUTIONS",
            color = Color(0xFF1E2A36),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
        )
    }

    /**
     * Unlike the other labels here, this one sets no fontFamily, so it renders in the default
     * font.
     */
    internal val `lambda-7`: @Composable RowScope.() -> Unit = {
        Text(
            "View Test Syllabus",
            color = Color(0xFF263643),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )
    }

    /**
     * No colour is given, so the text takes the surrounding content colour, and maxLines = 1 clips
     * a longer label instead of wrapping it.
     */
    internal val `lambda-8`: @Composable RowScope.() -> Unit = {
        Text(
            "Close Now",
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 17.sp,
            maxLines = 1,
        )
    }
}
