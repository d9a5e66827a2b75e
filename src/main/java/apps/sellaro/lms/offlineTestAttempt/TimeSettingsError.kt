/*
 * Shows a full-screen notice asking the user to switch the device's date and time zone to
 * automatic. TimeSettingsError builds a Coil loader for an animated drawable and paints the system
 * bars white with dark icons after each composition. Inside a Scaffold, it centres the image and
 * two texts above a full-width button.
 */
package apps.sellaro.lms.offlineTestAttempt

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun TimeSettingsError() {
    // rememberSystemUiController returns a controller that persists across recompositions; the
    // SideEffect below uses it.
    val systemUiController = rememberSystemUiController()
    val context = LocalContext.current
    // Animated drawables need ImageDecoder on API 28+, GifDecoder below
    val imageLoader = ImageLoader.Builder(context)
        .components {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }
        .build()
    // The painter is remembered across recompositions and loads ic_time_setting through the loader
    // built above.
    val time_setting = rememberAsyncImagePainter(R.drawable.ic_time_setting, imageLoader = imageLoader)

    // SideEffect runs after every successful composition, so the white bars with dark icons are
    // applied again each time this screen recomposes.
    SideEffect {
        systemUiController.setSystemBarsColor(
            color = Color.White,
            darkIcons = true
        )
    }
    Scaffold() {

        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        )
        {

            // weight(1f) gives this column all the height left in the outer column, and the 16dp
            // padding applies on every side.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.padding(16.dp).fillMaxSize().weight(1f)


            ) {

                // The two weighted spacers split the leftover height equally, so the
                // image-and-text block sits midway between the top and the button. With 200dp
                // spare, each takes 100dp.
                Spacer(modifier = Modifier.weight(1f))
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Image 1: Time setting Gif
                    Image(
                        painter = time_setting,
                        contentDescription = "Automatic time not set image",
                        modifier = Modifier.size(250.dp)
                    )

                    // Text ResultText: Time Zone not set
                    Spacer(Modifier.height(64.dp))
                    // There is no maxLines, so the title wraps rather than truncating on narrow
                    // screens.
                    Text(
                        "Set Time Zone To Automatic",

                        fontFamily = appFontFamily,

                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 26.sp,
                        color = Color(0xFF263643),
                        textAlign = TextAlign.Center,

                        )
                    // trimIndent leaves this one-line literal unchanged, since it has no leading
                    // blank line or common indent.
                    val infoMessage =
                        "We have detected that time zone is not set to automatic. For security reasons, please enable the automatic date & time zone in your device settings.".trimIndent()

                    Spacer(Modifier.height(10.dp))
                    // Text InfoMessage 1: Enable automatic date & time zone
                    Text(
                        infoMessage,
                        fontFamily = appFontFamily,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 21.sp,
                        color = Color(0xFF324452),
                        textAlign = TextAlign.Center,
                    )
                }
                // The second weighted spacer pushes the button to the bottom of the padded column.
                Spacer(modifier = Modifier.weight(1f))

                val roundedCornerShape = RoundedCornerShape(50.dp)
                // defaultMinSize gives the pill-shaped button at least 45dp of height while
                // letting a wrapped label make it taller. The 50dp corner radius makes the ends
                // fully round at that height.
                Button(
                    onClick = {},
                    modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 45.dp),
                    shape = roundedCornerShape,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(0xFF263643),
                        contentColor = Color.White
                    ),
                    content = {

                        Text(
                            "Set to automatic in device settings",
                            color = Color.White,
                            fontFamily = appFontFamily,

                            lineHeight = 18.sp,

                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    })
            }


        }

    }

}
