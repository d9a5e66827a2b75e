/*
 * Shows a remote image in a black, rounded 16:9 frame that the user can pinch-zoom and drag.
 * DynamicImage keeps the scale, the offsets and the measured image size in remembered state. A
 * gesture handler on the outer frame updates that state, and the inner image's graphicsLayer reads
 * it, so only the image moves while the frame stays fixed. OnlineImage places an Image painted by
 * gifLoader in an aligned Box, with separate modifiers for the container and for the image.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import apps.sellaro.selflearnv21.utils.gifLoader

@Composable
fun DynamicImage(url: String) {
    // Scale is kept between 1 and 10. At 1 both pan limits become zero, so the image cannot be
    // dragged until it is zoomed in.
    var scale by remember { mutableStateOf(1f) }
    var offsetX by remember { mutableStateOf(0f) }
    var offsetY by remember { mutableStateOf(0f) }
    // Set by onSizeChanged on the image, which measures the layout size before the graphicsLayer
    // transform. It stays Size.Zero until the first layout, so panning is locked at 0 until then.
    var imageSize by remember { mutableStateOf(Size.Zero) }

    Box(modifier = Modifier.wrapContentSize()) {


    // The clip on the container also trims whatever the scaled image draws outside the rounded
    // frame.
    OnlineImage(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp)).aspectRatio(16 / 9f).fillMaxWidth().background(Color.Black)
            .pointerInput(Unit) {
                // forEachGesture restarts after each gesture ends. Each gesture starts at the
                // first touch and then handles events in a loop until no pointer is pressed.
                forEachGesture {
                    awaitPointerEventScope {
                        awaitFirstDown()
                        do {
                            val event = awaitPointerEvent()

                            // -- Zoom
                            scale = (scale * event.calculateZoom()).coerceIn(1f, 10f)

                            // -- Pan
                            val maxOffsetX = (scale - 1) * (imageSize.width / 9)  // Maximum panned x distance
                            // The bound used below is 4.5 × (scale − 1) × size / 9, which equals
                            // (scale − 1) × size / 2. That is the overhang on each side when
                            // scaling around the centre. For example, with a width of 900 and a
                            // scale of 3, maxOffsetX is 200 and offsetX is limited to ±900.
                            val maxOffsetY = (scale - 1) * (imageSize.height / 9) // Maximum panned y distance
                            val pan = event.calculatePan()

                            // Clamping against the current scale also pulls old offsets back
                            // inside the new range when the user zooms out. At a scale of 1 this
                            // resets both offsets to 0.
                            offsetX = (offsetX + pan.x).coerceIn(-4.5f * maxOffsetX, 4.5f * maxOffsetX)
                            offsetY = (offsetY + pan.y).coerceIn(-4.5f * maxOffsetY, 4.5f * maxOffsetY)

                            Log.d("||", "--")
                            Log.d("imageSize.width", imageSize.width.toString())
                            Log.d("imageSize.height", imageSize.height.toString())
                            Log.d("-maxXmaxX", "(${-maxOffsetX}, ${maxOffsetX})")
                            Log.d("-maxYmaxY", "(${-maxOffsetY}, ${maxOffsetY})")
                            Log.d("offsetX", offsetX.toString())
                            Log.d("offsetY", offsetY.toString())
                            Log.d("scale", scale.toString())
                            Log.d("||", "--")
                        } while (event.changes.any { it.pressed })
                    }
                }
            },
        imageModifier = Modifier
            .align(Alignment.Center)
            .onSizeChanged { imageSize = it.toSize() }
            .graphicsLayer(
                scaleX = scale,
                scaleY = scale,
                translationX = offsetX,
                translationY = offsetY
            ),
        imageURL = url,
        contentDescription = "FlashCard Image",
        contentScale = ContentScale.Fit
    )
    }
}

@Composable
fun OnlineImage(
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
    imageURL: String = "",
    contentAlignment: Alignment = Alignment.Center,
    contentDescription: String = "",
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null
) {

    // contentAlignment positions the image inside the container when the image is smaller than the
    // container.
    Box(modifier = modifier, contentAlignment = contentAlignment) {
        // imageModifier is applied only to the Image, so transforms passed in through it never
        // move or resize the surrounding Box.
        Image(painter = gifLoader(imageURL = imageURL),
            contentDescription = contentDescription,
            modifier = imageModifier,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter
        )
    }
}
