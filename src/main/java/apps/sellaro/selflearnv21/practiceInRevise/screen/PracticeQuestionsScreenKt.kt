/*
 * Renders a "Was this helpful?" card under a solution: a bordered row with a prompt on the left
 * and dislike and like buttons on the right. The composable keeps no state of its own. The caller
 * supplies the liked and disliked flags and the like count, and receives taps through the two
 * callbacks, so it must update those values and recompose for the icons or count to change. Both
 * buttons share the same circular styling and differ only in callback, icon pair and label.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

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

// Feedback section below a solution, with the like and dislike actions.
@Composable
fun SolutionBottom(
    onClickLike: () -> Unit = {},
    onClickDisLike: () -> Unit = {},
    isLiked: Boolean = false,
    isDisLiked: Boolean = false,
    likedCount: Long = 1L,
){
    // Wraps the card in 24dp of vertical space and centers it horizontally.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(vertical = 24.dp, horizontal = 0.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Modifier order matters here. The first 16dp padding insets the card from the parent's
        // edges before the border is drawn. The second 16dp padding comes after the border, so the
        // prompt and buttons sit inside it rather than on the line. SpaceBetween pushes the prompt
        // to the left edge and the button group to the right.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.Transparent)
                .border(0.6.dp, Color(0xFFD9DBE9), RoundedCornerShape(16.dp))
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The prompt uses the same grey as the button labels.
            Text(
                text = "Was this helpful?",
                color = Color(0xFF4E4B66),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Left,
                lineHeight = 18.sp,
                fontFamily = appFontFamily,
            )

            // Keeps the two buttons 32dp apart. Top alignment keeps both circles level even if
            // their labels differ in height.
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(horizontal = 0.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(32.dp),
                verticalAlignment = Alignment.Top
            ) {

                // Stacks the dislike icon above its label, 6dp apart.
                Column(
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Clip comes first, so the background, border and click ripple are all
                    // confined to the 40dp circle. A true isDisLiked shows ic_dislike, and false
                    // shows ic_thumbsdown. A tap always fires onClickDisLike, whatever the current
                    // state, so toggling is left to the caller.
                    ImageVector(
                        modifier = Modifier
                            .clip(CircleShape)
                            .size(40.dp)
                            .background(Color(0xFFFCFCFC))
                            .border(1.dp, Color(0xFFD9DBE9), shape = CircleShape)
                            .clickable(onClick = onClickDisLike),
                        imageVector = if (isDisLiked) R.drawable.ic_dislike else R.drawable.ic_thumbsdown,
                        contentDescription = "Dislike Feedback",
                        imageModifier = Modifier.size(21.dp)
                    )

                    // This fixed label is drawn with the Material library's Text, with the same
                    // size, weight and spacing as the like label.
                    androidx.compose.material.Text(
                        text = "Dislike",
                        color = Color(0xFF4E4B66),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        lineHeight = 14.sp,
                        fontFamily = appFontFamily,
                        letterSpacing = 0.10.em
                    )
                }
                // Mirrors the dislike column, with the like icon above the count label.
                Column(
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Same circle styling as the dislike button. A true isLiked shows ic_like, and
                    // false shows ic_thumbsup. Each tap calls onClickLike.
                    ImageVector(
                        modifier = Modifier
                            .clip(CircleShape)
                            .size(40.dp)
                            .background(Color(0xFFFCFCFC))
                            .border(1.dp, Color(0xFFD9DBE9), shape = CircleShape)
                            .clickable(onClick = onClickLike),
                        imageVector = if (isLiked) R.drawable.ic_like else R.drawable.ic_thumbsup,
                        contentDescription = "Like Feedback",
                        imageModifier = Modifier.size(21.dp)
                    )

                    // A count of 0 shows the word "Like", and any other value shows the number
                    // itself, so 12 shows "12". Because likedCount defaults to 1L, a caller that
                    // omits it sees "1".
                    Text(
                        text = if (likedCount == 0L) "Like" else "$likedCount",
                        color = Color(0xFF4E4B66),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        lineHeight = 14.sp,
                        fontFamily = appFontFamily,
                        letterSpacing = 0.10.em,
                    )

                }

            }

        }

    }
}
