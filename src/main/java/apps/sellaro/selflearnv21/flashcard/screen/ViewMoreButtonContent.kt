/*
 * Draws a full-width, bordered "view more" row pinned to the bottom of the caller's Box, with a
 * text label and an arrow icon. Tapping it flips the shared isViewMoreEnabled flag, and every
 * layout pass writes the row's measured size into viewMoreButtonSize, so callers read both states.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.onClick

/**
 * The arrow parameter is a drawable resource ID that painterResource loads, and text is shown as
 * given.
 */
@Composable
internal fun AnimatedVisibilityScope.ViewMoreButtonContent(
    box: BoxScope,
    viewMoreButtonSize: MutableState<IntSize>,
    isViewMoreEnabled: MutableState<Boolean>,
    text: String,
    arrow: Int
) {
    // Applying on the BoxScope is what makes align available to the Row's modifier, so the row
    // always sits at BottomCenter.
    box.apply {
        // Modifier order matters here: the white background comes before the outer padding and so
        // fills it, while the size recorder, border and click area sit inside the 16dp padding,
        // and the 8dp vertical padding sits inside the border.
        Row(modifier = Modifier
            .background(Color.White)
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth()
            // Records the measured size of the button so the card layout can reserve space for it
            .onGloballyPositioned(
                remember(viewMoreButtonSize) {
                    { coordinates: LayoutCoordinates ->
                        viewMoreButtonSize.value = coordinates.size
                    }
                }
            )
            .border(1.dp, Color(0xFFD9DBE9), RoundedCornerShape(8.dp))
            .onClick(
                onClick = remember(isViewMoreEnabled) {
                    { isViewMoreEnabled.value = !isViewMoreEnabled.value }
                }
            )
            .padding(vertical = 8.dp)
            .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 32sp line height on 12sp text adds to the row's height beyond the 8dp padding.
            Text(
                text = text,
                color = Color(0xFF3C8DCB),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                lineHeight = 32.sp
            )
            // The 3dp spacer keeps the label and the arrow apart while Arrangement.Center centres
            // them as one group.
            Spacer(modifier = Modifier.width(3.dp))
            Icon(painter = painterResource(arrow), contentDescription = "")
        }
    }
}
