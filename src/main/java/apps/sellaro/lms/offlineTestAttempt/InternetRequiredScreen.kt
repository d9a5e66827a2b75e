/*
 * Builds a full-screen notice for when responses cannot sync without a connection.
 * InternetRequiredScreen stacks a top bar with a close icon, an animated image, a title and
 * message, and a "Try Again" button, and spreads them down the screen. The one goBack callback
 * goes to both the close icon and the button, so either tap does the same thing. With the default
 * empty lambda, neither tap does anything.
 */
package apps.sellaro.lms.offlineTestAttempt

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily
import coil.ComponentRegistry
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder

/**
 * SpaceBetween pins the top bar to the top and the text-and-button block to the bottom. The image
 * sits between them, with equal spare space above and below it.
 */
@Composable
fun InternetRequiredScreen(
    goBack: () -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TopAppBar(goBack)
        GifComponent()
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BodyOfTestCreationFailed(
                Modifier
            )
            // fillMaxHeight(0.105f) takes 10.5% of the maximum height the inner Column passes
            // down. For an offered 800dp, that is 84dp between the message and the button.
            Spacer(modifier = Modifier.fillMaxHeight(0.105f))
            TryAgainButton(goBack)
        }
    }
}

/**
 * Right-aligns a 12dp close icon in a bar at least 44.35dp tall, with 16dp side padding.
 * indication = null means taps show no ripple, and the remembered interaction source stays the
 * same instance across recompositions.
 */
@Composable
private fun TopAppBar(
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 44.35.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_bottom_drawer_close),
            contentDescription = "Close Step 1",
            modifier = Modifier
                .size(12.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() }, indication = null,
                    onClick = onClick
                )
        )
    }
}

/**
 * Plays the ic_internet_required drawable through Coil in a 360dp square, scaled to fill its
 * width.
 */
@Composable
fun GifComponent() {
    val context = LocalContext.current
    val imageLoader = ImageLoader.Builder(context)
        .components {
            // ImageDecoderDecoder relies on the platform ImageDecoder, which exists only from API
            // 28. Older devices fall back to Coil's GifDecoder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }
        .build()
    Image(
        painter = rememberAsyncImagePainter(
            model = R.drawable.ic_internet_required,
            imageLoader = imageLoader
        ),
        contentDescription = "Internet Required",
        modifier = Modifier
            .size(360.dp),

        contentScale = ContentScale.FillWidth
    )

}

@Composable
fun BodyOfTestCreationFailed(
    modifier: Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "Internet Required!",
            modifier = Modifier.padding(horizontal = 20.dp),
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 26.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The Spacer has no content of its own, so it settles at its 10dp minimum.
        Spacer(
            modifier = Modifier
                .heightIn(min = 10.dp)
        )
        Text(
            text = "Syncing responses is not possible in offline mode. To sync your responses, please connect to Internet.",
            modifier = Modifier
                .padding(horizontal = 20.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 21.sp,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * A full-width pill button with zero elevation in its default, pressed and disabled states, so it
 * never casts a shadow. Because heightIn comes before padding, the 48dp minimum includes the 16dp
 * padding on each side.
 */
@Composable
fun TryAgainButton(
    tryAgainButton: () -> Unit
) {
    val elevation = ButtonDefaults.elevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp,
        disabledElevation = 0.dp
    )
    val color = ButtonDefaults.buttonColors(
        backgroundColor = Color(0XFF263643),
        contentColor = Color.White
    )
    Button(
        onClick =
        tryAgainButton
        ,
        modifier = Modifier
            .heightIn(min = 48.dp)
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .fillMaxWidth(),
        elevation = elevation,
        shape = RoundedCornerShape(40.dp),
        colors = color
    ) {
        // The label is held to one line and ends in an ellipsis if it does not fit.
        Text(
            "Try Again",
            fontSize = 14.sp,
            fontWeight = FontWeight.W500,
            fontFamily = appFontFamily,
            lineHeight = 20.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,

            )
    }

}
