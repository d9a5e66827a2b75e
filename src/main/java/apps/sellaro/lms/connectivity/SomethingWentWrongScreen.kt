/*
 * Shows a full-screen error page whose text, illustration and buttons all follow from one issue
 * id. The first when picks the header, description, button label and button visibility, starting
 * from defaults that an unlisted id keeps. The top bar close icon hands the id to
 * SomethingWentWrongCloseOrCheckAction, while the CTA button switches on the id itself to call
 * reLogin, checkNow or retryClick.
 */
package apps.sellaro.lms.connectivity

import android.os.Build
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.core.util.Constants
import apps.sellaro.lms.ui.theme.appFontFamily
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder

@Composable
fun SomethingWentWrongScreen(
    issueId: Int,
    retryClick: () -> Unit,
    closeIconClick: () -> Unit,
    checkNow: () -> Unit,
    reLogin: () -> Unit
) {
    // Defaults for any id the when below does not list: empty header and description, and a
    // visible button labelled Retry Now that ends in retryClick.
    var headerText = ""
    var textDescription = ""
    var ctaText = "Retry Now"
    var isCTAButtonVisible = true
    // Worked case: DEVICE_BOOTED_WITH_NO_INTERNET gets the security header, a RE-LOGIN label, the
    // fallback no-internet image and no close action.
    when (issueId) {
        Constants.NO_INTERNET_CONNECTION -> {
            headerText = "No Internet Nearby"
            textDescription =
                "Your device is not connected to internet.Try to find a nearest internet station."
        }
        Constants.DEVICE_BOOTED_WITH_NO_INTERNET -> {
            headerText = "Security Action Required!"
            textDescription =
                "There has been restart on the device recently. For security reasons, you have to login to the app again"
            ctaText = "RE-LOGIN"
        }
        Constants.APPLICATION_CRASHED -> {
            headerText = "Application Crashed"
            textDescription =
                "There is too much load on our servers. Our team is working on priority to fix this. Inconvenience regretted"
            ctaText = "Check Now"
        }
        Constants.INTERNAL_SERVER_ERROR -> {
            headerText = "Internal Server Issue"
            textDescription =
                "We have hit a roadblock.Our team is working on priority to clear this Inconvenience regretted."
            ctaText = "Check Now"
        }
        Constants.UNDER_MAINTENANCE -> {
            headerText = "Under Maintenance"
            textDescription =
                "To server you better, we are doing some changes in our systems. Inconvenience regretted"
            // Maintenance hides the button, so its label stays the unused default; here only the
            // close icon acts, calling checkNow.
            isCTAButtonVisible = false
        }
    }
    // The close icon has an action for no connection, server error and maintenance only; for a
    // crash, a reboot or an unlisted id its click does nothing.
    Scaffold(topBar = {
        TopAppBar(
            title = {
            },
            actions = {
                IconButton(
                    onClick = SomethingWentWrongCloseOrCheckAction(issueId, closeIconClick, checkNow)
                ) {
                    // contentDescription is null, so accessibility services get no label for this
                    // icon.
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null
                    )
                }
            },
            elevation = 0.dp,
            backgroundColor = Color.White
        )
    }, content = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Centred inside the Box, unlike the button below, which has no align modifier and so
            // takes the Box's TopStart alignment.
            Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {

                val context = LocalContext.current

                // Coil needs an explicit decoder for animated images: ImageDecoderDecoder relies
                // on the platform ImageDecoder added in API 28 (P), so older devices fall back to
                // GifDecoder.
                val imageLoader = ImageLoader.Builder(context)
                    .components {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            add(ImageDecoderDecoder.Factory())
                        } else {
                            add(GifDecoder.Factory())
                        }
                    }
                    .build()
                // Illustration for the issue; anything unlisted falls back to the no-internet one
                val drawableId = when (issueId) {
                    Constants.INTERNAL_SERVER_ERROR -> R.drawable.ic_internal_server_issue
                    Constants.APPLICATION_CRASHED -> R.drawable.ic_application_crashed
                    Constants.UNDER_MAINTENANCE -> R.drawable.ic_maintenance
                    else -> R.drawable.ic_no_internet
                }
                // The model is a drawable resource id, loaded through the loader built above so
                // its decoder choice applies; e.g. APPLICATION_CRASHED loads
                // ic_application_crashed.
                val painter = rememberAsyncImagePainter(
                    drawableId,
                    imageLoader
                )

                Image(
                    painter = painter,
                    contentDescription = "close icon"
                )

                Text(
                    headerText, modifier = Modifier
                        .padding(
                            vertical = 3.dp,
                            horizontal = 20.dp
                        ),
                    color = Color(0xFF263643),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 26.sp
                )
                Text(
                    textDescription, modifier = Modifier
                        .padding(
                            vertical = 20.dp,
                            horizontal = 20.dp
                        ),
                    color = Color(0xFF324452),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 21.sp
                )
            }
            // AnimatedVisibility animates the button in or out when isCTAButtonVisible changes;
            // only UNDER_MAINTENANCE sets it false.
            AnimatedVisibility(visible = isCTAButtonVisible) {
                // The button's target is chosen here, not by SomethingWentWrongCloseOrCheckAction:
                // NO_INTERNET_CONNECTION and unlisted ids fall to retryClick, and
                // UNDER_MAINTENANCE would too but its button is hidden.
                Button(onClick = {
                    when (issueId) {
                        Constants.DEVICE_BOOTED_WITH_NO_INTERNET -> reLogin()
                        Constants.APPLICATION_CRASHED, Constants.INTERNAL_SERVER_ERROR -> checkNow()
                        else -> retryClick()
                    }
                }) {
                    // Label comes from the first when, e.g. RE-LOGIN for
                    // DEVICE_BOOTED_WITH_NO_INTERNET, which matches reLogin in the branch above.
                    Text(text = ctaText)
                }
            }
        }

    })
}
