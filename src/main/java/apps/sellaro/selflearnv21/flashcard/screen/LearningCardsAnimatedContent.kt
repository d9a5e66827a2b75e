/*
 * Draws a tappable bordered row pinned to the bottom centre of an enclosing Box, showing a label
 * and an icon, and flips a caller-owned boolean on each tap. The constructor fixes the box scope,
 * state, label and drawable id, and invoke renders them each time a composition calls it.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.onClick

/**
 * arrow is a drawable resource id passed to painterResource. isViewMoreEnabled belongs to the
 * caller, so toggling it here also recomposes anything else that reads it.
 */
internal class LearningCardsAnimatedContent(
    private val boxScope: BoxScope,
    private val isViewMoreEnabled: MutableState<Boolean>,
    private val text: String,
    private val arrow: Int
) {

    /**
     * Must be called from composable code, since it uses remember and painterResource.
     */
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // viewmore
        Row(
            modifier = boxScope.run {
                // Modifier order matters here. The first padding leaves 16dp margins outside the
                // border, the click area covers only the bordered box, and the 8dp padding grows
                // the row inside it. Keying remember on the state object keeps the same toggle
                // lambda across recompositions. The align call comes from BoxScope through run, so
                // this Row must be a direct child of that Box.
                Modifier
                    .background(Color.White)
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                    .fillMaxWidth()
                    .border(
                        1.dp,
                        Color(0xFFD9DBE9),
                        RoundedCornerShape(8.dp)
                    )
                    .background(Color.White)
                    .onClick(
                        remember(isViewMoreEnabled) {
                            { isViewMoreEnabled.value = !isViewMoreEnabled.value }
                        }
                    )
                    .padding(
                        top = 8.dp,
                        bottom = 8.dp
                    )
                    .align(Alignment.BottomCenter)
            },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 32sp line height plus the 8dp top and bottom padding sets the row's height.
            Text(
                text = text,
                color = Color(0xFF3C8DCB),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                lineHeight = 32.sp
            )
            Spacer(modifier = Modifier.width(3.dp))
            // arrow must name a drawable that painterResource can load.
            Icon(
                painter = painterResource(
                    id = arrow
                ),
                contentDescription = "",
            )
        }
    }
}
