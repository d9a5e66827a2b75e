/*
 * Draws a bordered card with a prompt on the left and dislike and like buttons on the right. It
 * keeps no state: the icons and the like label are chosen from isLiked, isDisLiked and likedCount
 * as passed in. Taps only call onClickDisLike or onClickLike, so the caller must change those
 * values and recompose for anything on screen to change. With the defaults, taps do nothing and
 * the like label reads 1.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ImageVector

// Feedback bar under a solution: a "Was this helpful?" label with dislike and like controls.
@Composable
fun SolutionBottom(
    onClickLike: () -> Unit = {},
    onClickDisLike: () -> Unit = {},
    isLiked: Boolean = false,
    isDisLiked: Boolean = false,
    likedCount: Long = 1
) {
    // The 24 dp vertical padding sets the gap above and below the card; the column takes only the
    // size of its content.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Modifier order sets the geometry: the first 16 dp padding insets the border from the
        // screen edges, and the second, applied after the border, keeps the text and buttons 16 dp
        // inside it.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .background(color = Color.Transparent)
                .border(
                    width = 0.6.dp,
                    color = Color(0xFFD9DBE9),
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // SpaceBetween puts this prompt at the left edge and the icon group at the right,
            // whatever the card width.
            Text(
                text = "Was this helpful?",
                color = Color(0xFF4E4B66),
                fontSize = 14.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Left,
                lineHeight = 18.sp
            )
            // The two button columns sit 32 dp apart; this 8 dp vertical padding, with the 40 dp
            // circles and their labels, sets the card's height.
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(32.dp),
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The drawable follows isDisLiked as passed in, so it changes only when the
                    // caller sends a new value.
                    val dislikeIconRes = if(isDisLiked) R.drawable.ic_dislike else R.drawable.ic_thumbsdown
                    // The first modifier makes the 40 dp tappable circle, clipped before clickable
                    // so the ripple stays round; the 21 dp modifier and the drawable are passed on
                    // for the icon inside.
                    ImageVector(
                        Modifier
                            .clip(CircleShape)
                            .size(40.dp)
                            .background(color = Color(0xFFFCFCFC))
                            .border(
                                width = 1.dp,
                                color = Color(0xFFD9DBE9),
                                shape = CircleShape
                            )
                            .clickable {
                                // Only forwards the tap; no local flag changes here.
                                onClickDisLike.invoke()
                            },
                        Modifier.size(21.dp),
                        dislikeIconRes,
                        contentDescription = "Dislike Feedback",
                    )
                    // Dislike label, styled like the like label below but drawn with the Material
                    // Text imported as MaterialText rather than the Material 3 Text.
                    MaterialText(
                        text = "Dislike",
                        color = Color(0xFF4E4B66),
                        fontSize = 11.sp,
                        fontFamily = appFontFamily,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        letterSpacing = 0.1.em,
                        lineHeight = 14.sp
                    )
                }
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Same rule as the dislike icon: isLiked as passed in picks the drawable.
                    val likeIconRes = if(isLiked) R.drawable.ic_like else R.drawable.ic_thumbsup
                    ImageVector(
                        Modifier
                            .clip(CircleShape)
                            .size(40.dp)
                            .background(color = Color(0xFFFCFCFC))
                            .border(
                                width = 1.dp,
                                color = Color(0xFFD9DBE9),
                                shape = CircleShape
                            )
                            .clickable {
                                // Forwards the tap only, as the dislike button does.
                                onClickLike()
                            },
                        Modifier.size(21.dp),
                        likeIconRes,
                        contentDescription = "Like Feedback",
                    )
                    // A zero count shows the word Like, and any other count shows the number, so 0
                    // gives "Like" and 12 gives "12".
                    Text(
                        text = if(likedCount == 0L) "Like" else likedCount.toString(),
                        color = Color(0xFF4E4B66),
                        fontSize = 11.sp,
                        fontFamily = appFontFamily,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        letterSpacing = 0.1.em,
                        lineHeight = 14.sp
                    )
                }
            }
        }
    }
}
