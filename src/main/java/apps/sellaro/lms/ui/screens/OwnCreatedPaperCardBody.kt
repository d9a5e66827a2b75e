/*
 * Draws one card body for a paper the user created. It has a header row with an icon, the title
 * and a tick, then a row with time taken and score, a divider, and an action row that ends in a
 * "VIEW RESULTS" label and an arrow. All text, figures and resources are literals in the code, and
 * the function takes no parameters or state, so every card shows the same content. The top-level
 * lambda at the end wraps the call so it can be passed around as a composable value.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily

@Composable
fun OwnCreatedPaperCardBody() {
    // Padding is applied on start, top and end only, so the card's bottom edge is left to whatever
    // contains this body.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The contentDescription strings on these images are what accessibility services read
            // aloud.
            Image(
                painter = painterResource(R.drawable.ic_previous_year_papers),
                contentDescription = "notebook",
                modifier = Modifier.height(41.dp).width(41.dp)
            )
            // The 41dp icon plus this 25dp gap puts the title 66dp from the column's start.
            Spacer(modifier = Modifier.width(25 .dp))

            Text(
                "MCT Test Title",
                modifier = Modifier,
                fontWeight = FontWeight.SemiBold,
                fontSize = 14.sp,
                fontFamily = appFontFamily
            )
            // This gap is a fixed 134dp after the title's end, so the tick moves right as the
            // title gets longer.
            Spacer(modifier = Modifier.width(134.dp))
            Image(
                painter = painterResource(R.drawable.ic_right_tick_img),
                contentDescription = "right mark",
                modifier = Modifier.height(21.dp).width(21.dp)
            )
        }
        // A 57dp indent puts the details row 9dp left of the title, which starts at 66dp.
        Row(
            modifier = Modifier.padding( start = 57 .dp ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each Text is built from styled spans. A lighter 12sp Medium label is followed by a
            // darker 14sp SemiBold value.
            Text(
                buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            fontFamily = appFontFamily,
                            fontWeight = FontWeight.Medium,
                            fontSize = 12.sp,
                            color = Color(0xFF324452)
                        )
                    ) {
                        append("Time Taken: ")
                    }
                    withStyle(
                        style = SpanStyle(
                            fontFamily = appFontFamily,
                            fontWeight = FontWeight.SemiBold,
                            fontSize = 14.sp,
                            color = Color(0xFF1E2A36)
                        )
                    ) {
                        append("2h 20m")
                    }
                }
            )
            Spacer(modifier = Modifier.width(13.dp))
            Text(
                buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            fontFamily = appFontFamily,
                            fontWeight = FontWeight.Medium,
                            fontSize = 12.sp,
                            color = Color(0xFF324452)
                        )
                    ) {
                        append("Score: ")
                    }
                    // This span sets no fontFamily, so "500" uses the Text's default family
                    // instead of appFontFamily.
                    withStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.SemiBold,
                            fontSize = 14.sp,
                            color = Color(0xFF1E2A36)
                        )
                    ) {
                        append("500")
                    }
                    // This is the value color at 40% alpha, so the maximum "/750" looks dimmer
                    // than the score beside it.
                    withStyle(
                        style =
                            SpanStyle(fontFamily = appFontFamily,
                                fontWeight = FontWeight.SemiBold,
                                fontSize = 14.sp,
                                color = Color(0xFF1E2A36).copy(alpha = 0.4f))
                    ) {
                        append("/750")
                    }
                }
            )
        }
        // The Divider's 16dp horizontal padding adds to the column's 16dp, so the line is inset
        // 32dp from each edge of the card.
        Divider(
            color = Color.Black.copy(alpha = 0.1f),
            thickness = 1.dp,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp)
        )
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            TextButton(
                onClick = {},
                content = {}
            )
            // This 73dp gap, after whatever width the button takes, sets how far right the label
            // and arrow sit. The row itself uses Start arrangement and does not push them to the
            // end.
            Spacer(modifier = Modifier.width(73.dp))


            // TextAlign.Right has an effect only inside the Text's own bounds. Here the Text wraps
            // its content, so the label's position comes from the spacer before it.
            Text(
                "VIEW RESULTS",
                modifier = Modifier,
                color = Color(0xFF3C8DCB),
                fontSize = 14.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Right
            )
            // The padding comes before the size in the chain. That draws the arrow in a 6×12dp box
            // and gives it an 16×18dp layout slot, with 10dp of that before the arrow.
            Image(
                painter = painterResource(R.drawable.ic_sharp_arrow__right),
                contentDescription = "sharp arrow",
                modifier = Modifier
                    .padding(start = 10.dp, top = 3.dp, bottom = 3.dp)
                    .height(12.dp)
                    .width(6.dp)
            )

        }
    }
}

// Card content of an own-created paper item
internal val ownCreatedPaperCardContent: @Composable () -> Unit = { OwnCreatedPaperCardBody() }
