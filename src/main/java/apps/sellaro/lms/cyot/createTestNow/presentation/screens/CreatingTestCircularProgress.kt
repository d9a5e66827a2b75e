/*
 * Shows a full-screen white loading screen while a test is being created: an animated drawable on
 * top, with centred header and subheader text below it. CreatingTestCircularProgress loads the
 * animation through a Coil image loader whose decoder depends on the Android version. It then
 * passes two fixed strings to CreatingTestLoadingText, which lays out the two text blocks with
 * fixed colours, font and line heights.
 */
package apps.sellaro.lms.cyot.createTestNow.presentation.screens

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder

@Composable

fun CreatingTestCircularProgress() {

    // The current Android context is needed to build the Coil ImageLoader.
    val context = LocalContext.current
    // The loader is given exactly one decoder so the animated drawable can play its frames rather
    // than being shown as a single still image.
    val imageLoader = ImageLoader.Builder(context)
        .components {
            // ImageDecoderDecoder relies on the platform ImageDecoder, which exists only from API
            // 28 (P). Older devices fall back to Coil's GifDecoder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }
        .build()
    // The painter loads the drawable resource asynchronously through the custom loader, and the
    // Image below draws it at full width and 360 dp tall.
    val painter = rememberAsyncImagePainter(R.drawable.ic_finishtest_circularprogress, imageLoader = imageLoader)

    // Fill the screen, background color is white
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Animation of the circular progress
        Image(
            painter = painter, contentDescription = "Circular Progress between Test and Test Score",
            modifier = Modifier
                .fillMaxWidth()
                .height(360.dp)
        )

        // A spacer between the animation and the text
        Spacer(modifier = Modifier.height(5.dp))

        // Some textual information about generating of the test
        CreatingTestLoadingText(
            header = "Creating Test!",
            subHeaderText = "Please wait while we look for questions and create a customised test for you."
        )
    }
}

/**
 * When headerTextSize or subHeaderTextSize is null, the text falls back to 20 sp and 14 sp, the
 * same values as the defaults. spacerHeight must not be null, because it is unwrapped with !!
 * before it is used as the gap between the two texts.
 */
@Composable
fun CreatingTestLoadingText(
    header: String,
    subHeaderText: String,
    spacerHeight: Dp? = 20.dp,
    headerTextSize: TextUnit? = 20.sp,
    subHeaderTextSize: TextUnit? = 14.sp,
) {
    // The Column has no size modifier, so it wraps its content. The caller decides where the block
    // sits, and the texts are centred only within the Column's own width.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        
        // Header Text
        Text(
            text = header,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 0.dp),
            color = Color(0xff263643),
            fontSize = headerTextSize ?: 20.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 26.sp,
        )
        
        // Spacer
        Spacer(modifier = Modifier.height(spacerHeight!!))
        
        // Sub header text
        Text(
            text = subHeaderText,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 0.dp),
            color = Color(0xff324452),
            fontSize = subHeaderTextSize ?: 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 21.sp,
        )
    }
}
