/*
 * Draws a full-width lavender card that places a text column beside a vector illustration, inside
 * a constraint layout padded 16dp on each side. The column stacks a title, a subtitle of at most
 * two lines and a black pill-shaped button, spaced 8dp apart. The image and the column are linked
 * to each other's edges so they sit side by side, and the composable takes no parameters and holds
 * no state.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * Part of the homepage screen: the "Practice with Friends" card, a background
 * image with a title, a subtitle and a button laid out by a constraint layout.
 */
@Composable
fun FriendsPractice() {
    // The Box supplies the background color across the full width, and TopStart alignment keeps
    // the constraint layout at the top left when it is narrower than the card.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color(0xFFCDCCF4)
            ),
        contentAlignment = Alignment.TopStart
    ) {

        ConstraintLayout(
            modifier = Modifier
                .padding(horizontal = 16.dp),

            ) {
            // Create references for the composables to constrain
            val (backgroundImage, text) = createRefs()

            Image(
                modifier = Modifier.constrainAs(backgroundImage) {
                    // The image's start follows the column's end while the column's end follows
                    // the image's start, so the two sit next to each other horizontally. The
                    // image's top is aligned with the column's top rather than the parent's.
                    top.linkTo(text.top)
                    start.linkTo(text.end)

                },
                imageVector = ImageVector.vectorResource(R.drawable.ic_prac_with_friends),
                contentDescription = "Background Image for Practice Now Notes"
            )

            Column(
                modifier = Modifier
                    .constrainAs(text) {
                        // Linking both top and bottom to the parent centers the column vertically
                        // within the layout's height, and the start link keeps it against the left
                        // padding.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(backgroundImage.start)

                    },
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Practice with Friends",
                    color = Color(0xFF1E2A36),
                    fontSize = 16.sp,
                    fontFamily = appFontFamily,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Left,
                    lineHeight = 24.sp,
                )
                // fillMaxWidth(0.57f) gives the subtitle 57 percent of the maximum width offered
                // to it, so the sentence wraps. maxLines = 2 cuts off anything past the second
                // line.
                Text(
                    text = "Challenge your friends to remain at the top of leaderboard",
                    color = Color(0xFF556575),
                    fontSize = 12.sp,
                    fontFamily = appFontFamily,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Left,
                    lineHeight = 19.sp,
                    maxLines = 2,
                    modifier = Modifier.fillMaxWidth(0.57f)
                )
                Button(
                    modifier = Modifier.height(39.dp),
                    shape = RoundedCornerShape(50.dp),
                    elevation = ButtonDefaults.elevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 0.dp,
                        disabledElevation = 0.dp
                    ),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.Black,
                        contentColor = Color.White
                    ),
                    onClick = {

                    }
                ) {
                    // FontWeight(500) is the same weight as FontWeight.Medium, and the explicit
                    // white color matches the contentColor set on the button.
                    Text(
                        text = "Challenge",
                        color = Color.White,
                        fontSize = 14.sp,
                        fontFamily = appFontFamily,
                        fontWeight = FontWeight(500),
                        textAlign = TextAlign.Left,
                        lineHeight = 18.sp,
                    )
                }

            }
        }

    }
}
