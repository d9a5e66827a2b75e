/*
 * Draws a "PLAY & LEARN" heading above a row of two equal-width game tiles, Word Finder and Quiz
 * Time, with a smaller rounded Time tile nested inside the Quiz Time tile. There is no root
 * container, so the heading and the row are laid out by whatever parent calls this composable. The
 * only state read is the Android context, which every tap uses to start PlayGameActivity with a
 * plain intent carrying no extras, so the activity gets nothing telling it which tile was tapped.
 */
package apps.sellaro.lms.homepage.presentation

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import apps.sellaro.lms.PlayGameActivity
import apps.sellaro.lms.R

// Game tiles; each one opens PlayGameActivity when tapped.
@Composable
fun PlayAndLearn() {

    // Read here because composition locals can only be read during composition, not inside the
    // onClick lambdas that use the context.
    val context = LocalContext.current

    Text(
        "PLAY & LEARN",
        modifier = Modifier.padding(16.dp)
    )
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,

        ) {
        // Modifier order matters here. Background comes before padding, so the blue fills the 5dp
        // margin, while clickable comes after padding, so taps on that margin are not handled. The
        // weight(1f) on both tiles shares the row width evenly; for example, 340dp of row content
        // minus the 20dp spacer gives each tile 160dp.
        Column(
            modifier = Modifier.background(
                Color(0XFFd0ebff)
            ).
                padding(5.dp).weight(1f)
                .clickable(
                    onClick = {
                        val intent =
                            Intent(context, PlayGameActivity::class.java)
                        context.startActivity(intent)

                    }
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,

            ) {

            Column(
                horizontalAlignment = Alignment.Start
            ) {
                // With no size modifier, the drawable shows at its intrinsic size, unlike the 80dp
                // Time image below.
                Image(
                    painter = painterResource(id = R.drawable.ic_word),
                    contentDescription = "game image",

                    )


                Text(
                    "Word Finder", modifier = Modifier.padding(top = 10.dp),
                    textAlign = TextAlign.Center
                )

            }

        }
        // This fixed gap is measured first, and the two weighted tiles share only the width that
        // remains.
        Spacer(modifier = Modifier.width(20.dp))
        Column(
            modifier = Modifier.background(
                Color(0XFFd0ebff)
            ).
                padding(5.dp).weight(1f)
                .clickable(
                    onClick = {
                        val intent =
                            Intent(context, PlayGameActivity::class.java)
                        context.startActivity(intent)
                    }
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,

            ) {

            Column(
                horizontalAlignment = Alignment.Start
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_quiz),
                    contentDescription = "game image",

                    )


                Text(
                    "Quiz Time", modifier = Modifier.padding(top = 10.dp),
                    textAlign = TextAlign.Center
                )

                // A tap inside this nested tile is handled by its own clickable rather than the
                // enclosing Quiz Time one, though both launch the same activity. The clip after
                // the shaped background keeps the press ripple within the 16dp rounded corners.
                Column(
                    modifier = Modifier.background(
                        Color(0XFFffe8d3), shape = RoundedCornerShape(16.dp)
                    ).clip(
                        RoundedCornerShape(16.dp)
                    ).
                        padding(8.dp)
                        .clickable(
                            onClick = {
                                val intent =
                                    Intent(context, PlayGameActivity::class.java)
                                context.startActivity(intent)
                            }
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top,

                    ) {

                    Column(
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The fixed 80dp size makes this image smaller or larger than the outer
                        // Quiz Time image, which uses the same drawable at its intrinsic size.
                        Image(
                            painter = painterResource(id = R.drawable.ic_quiz),
                            contentDescription = "game image",
                            modifier = Modifier.size(80.dp)
                        )


                        Text(
                            "Time", modifier = Modifier.padding(top = 10.dp),
                            textAlign = TextAlign.Center
                        )

                    }

                }

            }

        }


    }
}
