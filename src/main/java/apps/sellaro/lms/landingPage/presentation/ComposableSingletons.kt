/*
 * Holds fixed pieces of landing-screen UI as composable lambdas stored in fields: a "Class
 * Schedules" title, three icons, a "NOW LIVE" badge and a live-event message. Fields typed with an
 * AnimatedVisibilityScope receiver can only be invoked inside such a scope, so they fit as the
 * content of an AnimatedVisibility block, while the plain ones fit any composable slot. Each
 * lambda takes no parameters, so what it shows never depends on caller data.
 */
package apps.sellaro.lms.landingPage.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily

internal object `ComposableSingletons$LandingScreenKt` {
    internal var lambda_1: @Composable () -> Unit = {
        Text(
            text = "Class Schedules",
            color = Color(0xFF263643),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily
        )
    }

    /**
     * Unlike the next icon, no tint is passed, so the color comes from Icon's default, the ambient
     * content color.
     */
    internal var lambda_2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = "back"
        )
    }

    internal var lambda_3: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = "back Button",
            tint = Color.Black
        )
    }

    /**
     * Same text and styling as lambda_7, so a change to the wording or style has to be made in
     * both.
     */
    internal var lambda_4: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = "This event is happening at school now.",
            modifier = Modifier.padding(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 32.dp),
            color = Color(0xFF263542),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
    }

    // "NOW LIVE" badge with a small white dot in front of the label
    internal var lambda_5: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            modifier = Modifier
                .alpha(ContentAlpha.high)
                .clip(RoundedCornerShape(topStart = 9.dp, bottomStart = 9.dp))
                .background(Color(0xFFFFB36C)),
            contentAlignment = Alignment.Center
        ) {
            // Padding comes before the size, so this box takes 80dp by 22dp (8+6+66 by 8+6+8), but
            // only the inner 6dp square is clipped and filled white. An 8dp corner radius is more
            // than half of 6dp, which makes the dot a circle. The 66dp end padding pushes the dot
            // toward the badge's start edge, where the outer clip rounds only the two start
            // corners.
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(start = 8.dp, top = 8.dp, end = 66.dp, bottom = 8.dp)
                    .width(6.dp)
                    .height(6.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color(0xFFFFFFFF))
            )
            // The text and the dot overlap in the same Box, so the four leading spaces keep the
            // label clear of the dot. Changing the spaces or the dot's padding can make them
            // collide.
            Text(
                text = "    NOW LIVE",
                modifier = Modifier.padding(start = 7.dp, top = 6.dp, end = 8.dp, bottom = 6.dp),
                color = Color(0xFFFFFFFF),
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Right
            )
        }
    }

    /**
     * The black tint overrides Icon's default content color, as lambda_3 does.
     */
    internal var lambda_6: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_bottom_drawer_close),
            contentDescription = "close Button",
            tint = Color.Black
        )
    }

    /**
     * A copy of lambda_4 with the same text, padding and styling.
     */
    internal var lambda_7: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = "This event is happening at school now.",
            modifier = Modifier.padding(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 32.dp),
            color = Color(0xFF263542),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
    }
}
