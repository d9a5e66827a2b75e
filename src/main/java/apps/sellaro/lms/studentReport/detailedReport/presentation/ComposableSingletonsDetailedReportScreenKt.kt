/*
 * Holds fixed composable lambdas for the detailed report screen, so each is built once as a value
 * of this object and reused wherever the screen passes content slots. One lambda writes the
 * container's measured maximum width into a mutable `width` in its enclosing scope and logs the
 * rounded dp value, so any reader of `width` only sees it after that constraint pass has run. The
 * others draw static pieces: an animated card body, an empty slot, a button label, score captions,
 * a back icon, and an offline-attempt notice.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

import android.util.Log
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily
import kotlin.math.roundToInt

/**
 * Members are internal vals rather than functions, so callers pass them straight into slot
 * parameters whose receiver scope, such as RowScope or AnimatedVisibilityScope, must match the
 * declared lambda type.
 */
object ComposableSingletonsDetailedReportScreenKt {

    // Stores the available width of the report container
    internal val recordReportWidth: @Composable BoxWithConstraintsScope.() -> Unit = {
        width = maxWidth
        Log.d("width", width.value.roundToInt().toString());
    }

    // Content of the animated yellow card
    internal val yellowBorderedCardContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        YellowBorderedCard();
    }

    // Empty content
    internal val detailedReportEmptyContent: @Composable () -> Unit = {
    }

    // Label of the full solutions button
    internal val fullSolutionsButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "VIEW FULL SOLUTIONS",
            color = Color(0xFF263643),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            letterSpacing = 0.04.em,
            textAlign = TextAlign.Center,
            lineHeight = 17.sp,
        )
    }

    // Score label of a graph chart
    internal val chartScoreLabel: @Composable ColumnScope.() -> Unit = {
        Text(
            text = "Score",
            color = Color(0xFF263643),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
        )
    }

    // Score label of a graph chart, with a fixed line height
    internal val chartScoreLabelWithLineHeight: @Composable ColumnScope.() -> Unit = {
        Text(
            text = "Score",
            color = Color(0xFF263643),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 15.sp,
        )
    }

    /**
     * Only the height is fixed at 12dp. The content description "Back" is what accessibility
     * services announce for this icon.
     */
    internal val detailedReportBackIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = "Back",
            modifier = Modifier.height(12.dp),
            tint = Color(0xFF263643)
        )
    }

    // Notice shown for tests attempted offline
    internal val offlineAttemptNotice: @Composable () -> Unit = {
        Row(
            modifier = Modifier.background(
                color = colorResource(id = R.color.card_border_yellow_color).copy(
                    alpha = 0.2f
                )
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A Spacer has no size of its own, so the 16dp start padding is its whole width. That
            // makes it a 16dp leading gap inside the faintly tinted row, whose yellow background
            // is drawn at 20% alpha.
            Spacer(
                modifier = Modifier
                    .padding(start = 16.dp)
            )
            // The bulb drawable is loaded through painterResource, so this must stay inside
            // composition.
            val painter: Painter = painterResource(R.drawable.yellow_bulb_icon)
            // The image is decorative: with a null content description, accessibility services
            // skip it. It is sized to a fixed 33dp square.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier

                    .width(33.dp)
                    .height(33.dp),
            )
            // This is a second 16dp gap, between the bulb and the message.
            Spacer(
                modifier = Modifier
                    .padding(start = 16.dp)
            )
            // weight(1f) gives the text all the width left after the fixed items (16 + 33 + 16 =
            // 65dp), so the long message wraps instead of overflowing. The padding applies inside
            // that share, and its 16dp end mirrors the leading gap.
            Text(
                text = "You have attempted this test in offline environment. Hence, time analysis for questions won\u2019t be available here.",
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 12.dp, end = 16.dp, bottom = 12.dp),
                color = colorResource(id = R.color.text_color),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}
