/*
 * Draws a dismissible greeting card for the home page from one composable. The greeting reads the
 * user's name from the assignments view model, while the learning-time message is fixed text. The
 * close button is the only control that reports out: tapping it calls the visibility callback with
 * true. The card stacks a text column, a close button and an image in one box.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.assignments.offline.presentation.AssignmentsViewModel
import apps.sellaro.lms.ui.theme.appFontFamily

// Greeting card with its message, the view-more link, the close button and the celebration image.
@Composable
fun KeepItUp(
    assignmentsViewModel: AssignmentsViewModel,
    greetingVisibilityFun: (Boolean) -> Unit,
) {
    // Children are layered in order, so the close button and image drawn later sit above the
    // column. Padding comes before clip, so the 16/24dp margin stays outside the tinted rounded
    // area. Clip comes before background, so the fill gets the 10dp corners.
    Box(
        modifier =
            Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(Color(0xFFF3EFCF)),
    ) {
        Column(
            modifier =
                Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // The line height is 1.5 times the font size: 1.5 × 18 = 27sp.
                Text(
                    text = "Keep it up, ${assignmentsViewModel.userName}!",
                    color = Color(0xFF1E2A36),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Left,
                    lineHeight = (1.5 * 18).sp,
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            // Only the "40 mins" span is set semibold; the rest takes the normal weight given
            // below. The 234dp width caps each line, maxLines stops it at two lines, and the line
            // height works out to 1.4 × 14 = 19.6sp.
            Text(
                text =
                    buildAnnotatedString {
                        append("You have increased your learning time by ")
                        withStyle(
                            SpanStyle(
                                fontWeight = FontWeight.SemiBold,
                            ),
                        ) { append("40 mins") }
                        append(" this week.")
                    },
                modifier = Modifier.width(234.dp),
                color = Color(0xFF1E2A36),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Left,
                lineHeight = (1.4 * 14).sp,
                maxLines = 2,
            )
            Spacer(modifier = Modifier.height(20.dp))
            // Clip comes before clickable, so the press ripple follows the 3dp rounded shape. The
            // click handler is empty, so tapping changes nothing.
            Row(
                modifier = Modifier.clip(RoundedCornerShape(3.dp)).clickable(onClick = {}),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "VIEW MORE DETAILS",
                    color = Color(0xFF202938),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    letterSpacing = 0.08.em,
                    textAlign = TextAlign.Right,
                    lineHeight = 17.sp,
                )
                // The 5dp start padding spaces the arrow from the label, and the 0.6dp offset
                // shifts it slightly down without changing layout.
                Icon(
                    painter = painterResource(id = R.drawable.ic_right_arrow_green),
                    contentDescription = "Baseline Right Arrow",
                    modifier = Modifier.align(Alignment.CenterVertically).padding(start = 5.dp).offset(y = 0.6.dp),
                    tint = Color(0xFF202938),
                )
            }
        }
        // Keyed on the callback, this reuses the same click lambda across recompositions until a
        // different callback is passed in.
        val onIconClick = remember(greetingVisibilityFun) { { greetingVisibilityFun(true) } }

        // The modifier order sets the hit area. Padding first insets the button 9dp from the
        // top-end corner, size then fixes a 23dp square, and clip makes the ripple and touch shape
        // a circle.
        Box(modifier = Modifier.padding(top = 9.dp, end = 9.dp).size(23.dp).align(Alignment.TopEnd).clip(CircleShape).clickable(onClick = onIconClick)) {
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "Close Button",
                modifier = Modifier.size(11.dp).align(Alignment.Center),
                tint = Color(0xFF322803),
            )
        }
        // Because the padding follows width and height, it is taken out of the 62×67dp box. That
        // leaves the drawing area at 46×59dp, pulled in from the card's bottom-end corner.
        Image(
            painter = painterResource(R.drawable.ic_celebrate_img),
            contentDescription = "Celebration",
            modifier = Modifier.width(62.dp).height(67.dp).padding(end = 16.dp, bottom = 8.dp).align(Alignment.BottomEnd),
        )
    }
}
