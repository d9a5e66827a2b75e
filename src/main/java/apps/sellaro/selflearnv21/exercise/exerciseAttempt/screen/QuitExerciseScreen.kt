/*
 * Draws a quit-confirmation panel for an exercise attempt, with only the top corners rounded so it
 * fits a sheet anchored at the bottom edge. QuitExerciseScreen holds no state: it shows an
 * animated emoji, encouraging text and the caller's topicName, and sends every user action to one
 * of two callbacks. The close icon and the second button both call resume, and only the first
 * button calls quit. Both callbacks default to doing nothing, so a caller that leaves one out gets
 * a control with no effect.
 */
package apps.sellaro.selflearnv21.exercise.exerciseAttempt.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.Loader
import apps.sellaro.selflearnv21.utils.onClick

/**
 * topicName is shown as given, with no truncation or line limit set, so a long name wraps onto
 * further centered lines.
 */
@Composable
fun QuitExerciseScreen(
    quit: () -> Unit = {},
    resume: () -> Unit = {},
    topicName: String
) {
    // The clip comes before background, so the white fill is cut to the 16dp top corners while the
    // bottom corners stay square, and wrapContentHeight makes the panel only as tall as its
    // content.
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp))
            .background(Color.White)
    ) {
        // Box stacks its children, so this icon overlays the column at the top-end corner. Padding
        // comes before onClick in the chain, so the 20dp margin lies outside the 24dp square that
        // onClick is attached to. Dismissing here resumes rather than quits.
        Box(
            modifier = Modifier
                .padding(top = 20.dp, bottom = 20.dp, start = 20.dp, end = 20.dp)
                .onClick {
                    resume()
                }
                .size(24.dp)
                .align(Alignment.TopEnd),
            contentAlignment = Alignment.Center
        ) {
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_close_sl),
                contentDescription = "close",
                colorFilter = ColorFilter.tint(color = Color(0xFF6E7191))
            )
        }
        // Three groups spaced 32dp apart: emoji with headline, explanatory text with topicName,
        // then the buttons. This 16dp horizontal padding adds to the Row's own 16dp, so the
        // buttons sit 32dp in from the panel edges.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 50dp top padding starts the emoji below 44dp, where the close icon ends
                // (20dp padding plus 24dp size), so the two never overlap vertically.
                Box(modifier = Modifier
                    .padding(top = 50.dp)
                    .size(72.dp)) {
                    // Passes the largest Int as the iteration count for the raw emoji resource,
                    // which fills the 72dp box.
                    Loader(
                        modifier = Modifier.fillMaxSize(),
                        res = R.raw.ic_quit_practice_emoji_sl,
                        alignment = Alignment.Center,
                        iterations = Int.MAX_VALUE
                    )
                }
                Text(
                    text = "You are doing well!",
                    color = Color(0xFF3C8DCB),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                )
            }
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(29.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "Just a few steps away from learning the topic",
                    color = Color(0xFF4E4B66),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp
                )
                Text(
                    text = topicName,
                    color = Color(0xFF4E4B66),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                )
            }
            // Both buttons take weight(1f), so they split the padded row width equally and
            // Arrangement.End has no free space left to shift. CenterVertically centers the 46dp
            // button against the 56dp one, leaving 5dp above and below it.
            Row(
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 40.dp
                ),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Flat white button on the white panel, with zero elevation in the default,
                // pressed and disabled states. Because enabled is fixed to true, the disabled
                // colors set here are never used.
                Button(
                    onClick = {
                        quit()
                    },
                    modifier = Modifier
                        .height(46.dp)
                        .weight(1f),
                    enabled = true,
                    elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
                    shape = RoundedCornerShape(50.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.White,
                        contentColor = Color(0xFF14142B),
                        disabledBackgroundColor = Color.White,
                        disabledContentColor = Color.White
                    )
                ) {

                }
                // Filled blue button, 10dp taller than its neighbour, which calls resume, the same
                // action as the close icon.
                Button(
                    onClick = {
                        resume()
                    },
                    modifier = Modifier
                        .height(56.dp)
                        .weight(1f),
                    shape = RoundedCornerShape(50.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(0xFF3C8DCB)
                    ),
                    elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp)
                ) {

                }
            }
        }
    }
}
