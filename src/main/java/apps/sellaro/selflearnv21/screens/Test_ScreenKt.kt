/*
 * Builds two Jetpack Compose layouts from fixed text plus the app's theme colors and font. anb
 * puts a Scaffold top bar above a fixed-size confirmation panel; the top bar holds a title and a
 * report button whose click calls OnClick, and the panel holds a message and two buttons.
 * bottomSheetContent stacks a heading, a checkbox row and a row of two icon buttons, and is marked
 * for preview. The checkbox's checked flag is the only remembered state in either function, and
 * neither function takes parameters or returns data.
 */
package apps.sellaro.selflearnv21.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.ui.theme.ButtonSolid
import apps.sellaro.selflearnv21.ui.theme.UI2
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.ui.theme.textColor

/**
 * Draws the whole screen through Scaffold, which places the topBar slot above the content slot, so
 * the title row always stays above the panel.
 */
@Composable
fun anb() {
    // The top bar takes an explicit ARGB background color here instead of a theme value.
    Scaffold(
        topBar = {

            TopAppBar(
                backgroundColor = Color(0xff161616),
                content = {

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {

                        // Setting lineHeight equal to fontSize (both 16sp) makes each title line
                        // exactly 16sp tall, which keeps the title compact inside the bar's
                        // 16dp-padded row.
                        Text(
                            text = "JEE (Advanced) 2016 Paper - 1",
                            modifier = Modifier.padding(horizontal = 8.dp),
                            fontFamily = appFontFamily,
                            fontWeight = FontWeight.Bold,
                            color = textColor,
                            fontSize = 16.sp, lineHeight = 16.sp
                        )

                        // Arrangement.Start in the parent row places this button directly after
                        // the title with 8dp padding, rather than pushing it to the bar's end
                        // edge.
                        Button(
                            onClick = {
                                OnClick()
                            },
                            modifier = Modifier.padding(8.dp),
                            shape = RoundedCornerShape(10.dp),
                            colors = ButtonDefaults.buttonColors(ButtonSolid)

                        ) {
                            // Button content already lays its children out in a row, and this
                            // explicit Row with CenterVertically adds vertical centering of the
                            // icon against the label.
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                // vectorResource loads the drawable from app resources during
                                // composition, so the id must name a vector drawable or loading
                                // fails at runtime.
                                Icon(
                                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_druid_face_download),
                                    contentDescription = "",
                                    modifier = Modifier.padding(horizontal = 8.dp)
                                )
                                // The label uses the app font family, like the title, but keeps
                                // the button's default text color instead of textColor.
                                Text(text = "Generate Report", fontFamily = appFontFamily)
                            }

                        }

                    }


                }
            )
        },
        content = {

            Column(
                modifier = Modifier
                    .width(448.dp)
                    .height(224.dp)
                    .background(UI2)
                    .padding(
                        start = 30.dp,
                        top = 59.dp,
                        end = 30.dp,
                        bottom = 59.dp
                    )
                    .clip(
                        RoundedCornerShape(10.dp)
                    )
                    .shadow(10.dp)
            ) {

                // The minimum height of 90dp minus 2×33dp vertical padding leaves 24dp for text, and
                // one 18sp line fits in that. A longer message grows the height so its further
                // lines show.
                Text(
                    text = "X Answer(s) are left to be attempted. Are you sure you want to submit the test?",
                    modifier = Modifier
                        .width(358.dp)
                        .heightIn(min = 90.dp)
                        .padding(
                            vertical = 33.dp, horizontal = 25.dp
                        ),
                    fontFamily = appFontFamily,
                    color = textColor,
                    fontSize = 14.sp,
                    lineHeight = 18.sp,
                    fontWeight = FontWeight.Medium
                )

                // The row's 25dp side padding leaves 358 − 50 = 308dp inside; the two 136dp
                // buttons take 272dp, so SpaceBetween puts them at the edges with a 36dp gap
                // between them.
                Row(
                    modifier = Modifier
                        .width(358.dp)
                        .height(72.dp)
                        .padding(
                            horizontal = 25.dp
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {

                    // outlinedButtonColors with a transparent background and a 1dp white
                    // BorderStroke make this an outlined button; its 136×38dp size matches the
                    // other button so both line up.
                    Button(
                        onClick = { },
                        modifier = Modifier
                            .width(136.dp)
                            .height(38.dp),
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.outlinedButtonColors(
                            backgroundColor = Color.Transparent
                        ),
                        border = BorderStroke(1.dp, color = Color.White)
                    ) {

                        // Bold weight here matches the label on the filled button beside it.
                        Text(text = "Cancel", fontFamily = appFontFamily, fontWeight = FontWeight.Bold)

                    }

                    // Same size and shape as the Cancel button but with a solid background color
                    // and no border, so the two differ only in fill.
                    Button(
                        onClick = { },
                        modifier = Modifier
                            .width(136.dp)
                            .height(38.dp),
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.outlinedButtonColors(
                            backgroundColor = Color(0xff2278ed)
                        )
                    ) {

                        // The label keeps the button's default content color; only font family and
                        // weight are set.
                        Text(text = "Yes, submit", fontFamily = appFontFamily, fontWeight = FontWeight.Bold)

                    }

                }

            }

        }

    )


}

@Preview
@Composable
fun bottomSheetContent() {

    // Padding comes before clip in the chain, so the rounded top corners (10dp each, bottom
    // corners square) apply to the area inside the 16dp horizontal and 24dp vertical margin.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 24.dp)
            .clip(
                RoundedCornerShape(
                    topStart = 10.dp,
                    topEnd = 10.dp
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {


        // The 24sp line height on 16sp text gives the heading extra vertical space compared with
        // the 18sp-on-14sp option label below.
        Text(
            text = "Revisit Questions",
            modifier = Modifier.padding(16.dp),
            fontFamily = appFontFamily,
            fontWeight = FontWeight.SemiBold,
            fontSize = 16.sp,
            lineHeight = 24.sp
        )

        // An empty Modifier means this row wraps its content instead of filling the width, unlike
        // the button row further down.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // remember keeps the flag across recompositions at this position in the tree, and it
            // starts as true, so the box first shows checked; it resets if the row leaves the
            // composition.
            var status by remember {
                // Reading status through the delegate subscribes this scope, so a change to it
                // recomposes the Checkbox with the new value.
                mutableStateOf(true)
            }

            // The Checkbox does not keep its own state; it only shows status, and onCheckedChange
            // must write the new value back or taps would have no visible effect.
            Checkbox(
                checked = status,
                onCheckedChange = { status = it },
                modifier = Modifier.padding(16.dp)
            )

            // Both the checkbox and this label carry 16dp padding, so there is 32dp of space
            // between the box and the text.
            Text(
                text = "Show previously marked answers",
                modifier = Modifier.padding(16.dp),
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Medium,
                fontSize = 14.sp,
                lineHeight = 18.sp
            )

        }


        // Each button gets 48dp of outer horizontal padding, so the first sits 48dp from the start
        // and the two are 96dp apart, with 19dp above and below.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Padding on the Button's own modifier lies outside its rounded, colored surface, so
            // the margin is not part of the tappable shape.
            Button(
                onClick = { },
                modifier = Modifier
                    .padding(horizontal = 48.dp, vertical = 19.dp),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(Color(0xFF3C8DCB))
            ) {

                // Button content is laid out as a row, so the icon sits to the left of the label,
                // with 4dp on each side of the icon.
                Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_AddIcon), contentDescription = "", modifier = Modifier.padding(horizontal = 4.dp))
                // White text on the explicit button color; TextAlign.Center only matters if the
                // label wraps onto more than one line.
                Text(
                    text = "Add Question",
                    fontFamily = appFontFamily,
                    fontWeight = FontWeight.Bold,
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    fontSize = 12.sp,
                    lineHeight = 16.sp
                )

            }

            // This button mirrors Add Question in size, padding, shape and color, so the two
            // differ only in icon and label.
            Button(
                onClick = { },
                modifier = Modifier
                    .padding(horizontal = 48.dp, vertical = 19.dp),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(Color(0xFF3C8DCB)),

            ) {

                // As with the other icon, the drawable id must resolve to a vector resource when
                // this is composed.
                Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_SubmitIcon), contentDescription = "", modifier = Modifier.padding(horizontal = 4.dp))

                // The font settings match the Add Question label (12sp on 16sp line height, bold,
                // white), which keeps the two buttons the same height.
                Text(
                    text = "Submit answer",
                    fontFamily = appFontFamily,
                    fontWeight = FontWeight.Bold,
                    color = Color.White,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp
                )


            }

        }

    }

}
