/*
 * Shows a bordered white card telling the user that automatic time zone is off, with an animated
 * image, an explanation and a "Try Again" button. The composable holds no state of its own: the
 * button only calls the caller's checkAutomaticTime callback, so the card stays on screen until
 * the caller stops composing it.
 */
package apps.sellaro.lms.homepage.presentation

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import androidx.compose.foundation.BorderStroke

@Composable
fun AutomaticTimeDisabled(
    checkAutomaticTime: () -> Unit
) {
    // The current Android context is needed to build the Coil image loader below.
    val context = LocalContext.current

    // Animated drawable: ImageDecoder on API 28+, GifDecoder below
    val imageLoader = ImageLoader.Builder(context).components {
        // The SDK check picks which decoder factory is registered, so the drawable animates
        // instead of showing a single frame.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            add(ImageDecoderDecoder.Factory())
        } else {
            add(GifDecoder.Factory())
        }
    }.build()

    // Produces a painter that loads the drawable resource asynchronously through the custom loader
    // above.
    val imageRequest = rememberAsyncImagePainter(
        R.drawable.ic_time_setting,
        imageLoader = imageLoader
    )
    // Modifier order matters here. The first padding makes a 16dp margin outside the border. The
    // clip then rounds the corners, so the white background drawn after it is clipped to the same
    // 10dp shape the border uses.
    Box(
        modifier = Modifier
            .padding(16.dp)
            .clip(RoundedCornerShape(10.dp))
            .border(BorderStroke(1.dp, Color.Black), RoundedCornerShape(10.dp))
            .background(Color.White)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart

    ) {
        // The inner 16dp padding keeps the title, image row and button away from the border.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = "Set Time Zone To Automatic",
                modifier = Modifier
                    .fillMaxWidth(),
                color = Color(0xFF263643),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 17.sp
            )

            // Places the fixed 104dp image to the left of the message, which wraps in the
            // remaining width.
            Row(
                modifier = Modifier.padding(top = 18.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = imageRequest,
                    contentDescription = "time error",
                    modifier = Modifier.size(104.dp)
                )

                // The 11dp start padding separates the message from the image.
                Text(
                    text = "We have detected that time zone is not set to automatic. For security reasons, please enable the automatic date & time zone in your device settings.",
                    modifier = Modifier
                        .padding(start=11.dp),
                    color = Color(0xFF324452),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    lineHeight = 17.sp
                )
            }

            // The click is passed straight to the caller's callback, so re-checking the setting
            // happens outside this composable. The top padding spaces the button below the image
            // row.
            Button(
                onClick = checkAutomaticTime,
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minWidth = 45.dp)
                    .padding(top = 18.dp),
                shape = RoundedCornerShape(50.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(0xFF263643),
                    contentColor = Color.White
                )
            ) {
                // The text color is set explicitly to white, matching the button's content color.
                Text("Try Again",
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    lineHeight = 17.sp,
                )
            }
        }

    }
}
