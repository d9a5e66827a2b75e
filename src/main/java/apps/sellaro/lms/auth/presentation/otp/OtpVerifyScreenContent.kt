/*
 * Renders the OTP entry screen in Compose from state held in an OtpVerifyViewModel. The class
 * captures the view model, keyboard controller, a shared error flag, an Android context and a
 * back-navigation callback. Its invoke method lays these out top to bottom: logo, title, masked
 * phone number, a classic Android pin view, an error message, an optional password-login link, and
 * a bottom verify button with a timer. The errorState flag links the parts: it goes to
 * PinViewConfigurer with the model and keyboard controller, and the wrong-OTP message is shown
 * only while it is true.
 */
package apps.sellaro.lms.auth.presentation.otp

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.theme.tea
import coil.compose.rememberAsyncImagePainter

/**
 * Constructor values are kept for the life of the instance and reused on every composition.
 * errorState comes from the caller, so the caller, the pin view configurer and the animated error
 * message all see the same flag.
 */
class OtpVerifyScreenContent(
    private val model: OtpVerifyViewModel,
    private val keyboardController: SoftwareKeyboardController?,
    private val errorState: MutableState<Boolean>,
    private val context: Context,
    private val onPopBackStack: () -> Unit,
) {

    /**
     * Declared as operator invoke so an instance can be called like a composable function, as in
     * OtpVerifyScreenContent(...)(). It reads otpScreenMode, mobileNumber, code and
     * otpReadingState through .value on each composition. The title, link, masked number and
     * button state therefore follow whatever those hold at that time.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    operator fun invoke() {
        // The outer column fills the screen with white and 16dp side padding and stacks its
        // children from the top. Its last child is a column with fillMaxSize and bottom
        // arrangement, which takes the leftover height and pins the verify button and Time row to
        // the bottom edge. That button is enabled only for a code of exactly 4 characters while no
        // verify request is loading: "123" stays disabled, and "1234" enables it until
        // isVerifyLoading turns true. The masked number keeps the first and last two characters,
        // so 9876543210 shows as +91 98XXXXXX10.
        Column(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    content = {
                        Image(
                            painter = if (model.iconImage != "") {
                                // Any non-empty iconImage is loaded asynchronously through Coil's
                                // painter.
                                rememberAsyncImagePainter(model.iconImage)
                            } else {
                                // An empty iconImage falls back to the bundled splash logo, so the
                                // header always has an image.
                                painterResource(id = R.drawable.ic_splash_logo)
                            },
                            contentDescription = null,
                            modifier = Modifier
                                .width(200.dp)
                                .height(120.dp),
                            alignment = Alignment.Center,
                        )
                    },
                )
                Spacer(modifier = Modifier.height(24.dp))
                val title =
                    if (model.otpScreenMode.value == "loginWithOtp") "Login" else "Verify the Number"
                Text(
                    text = title,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = "Please enter the OTP sent to",
                    color = tea,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = "+91 ${model.mobileNumber.value.take(2)}XXXXXX${
                        model.mobileNumber.value.takeLast(2)
                    }",
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                )
                Spacer(modifier = Modifier.height(36.dp))
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = {
                        AndroidView(
                            factory = OTPVerifyScreenPinViewFactory,
                            update = PinViewConfigurer(model, keyboardController, errorState),
                        )
                    },
                )
                AnimatedVisibility(
                    visible = errorState.value,
                    content = OtpVerifyComposables.wrongOtpMessage,
                )
                Spacer(modifier = Modifier.height(15.dp))

                if (model.otpScreenMode.value == "loginWithOtp") {
                    // Shown only when otpScreenMode equals "loginWithOtp", the same test that
                    // picks the "Login" title, so the link and the title switch together. Tapping
                    // it runs OtpPasswordLoginAction with the context, model, keyboard controller
                    // and onPopBackStack callback.
                    Text(
                        text = "LOGIN WITH PASSWORD",
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                onClick = OtpPasswordLoginAction(
                                    context,
                                    model,
                                    keyboardController,
                                    onPopBackStack,
                                ),
                            ),
                        color = Color(0xFF1292EE),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Right,
                    )
                }

                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = {
                        Button(
                            onClick = OtpVerifiedAction(keyboardController, model, context),
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(45.dp)
                                .align(Alignment.CenterHorizontally),
                            enabled = model.code.value.isNotEmpty() &&
                                model.code.value.length == 4 && !model.otpReadingState.value.isVerifyLoading,
                            shape = RoundedCornerShape(50.dp),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = Color(0xFF324452),
                                disabledBackgroundColor = Color(0xFF80324452),
                            ),
                            content = { OtpVerifyButtonLabel(model) },
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        Time(model, context)

                        Spacer(modifier = Modifier.height(24.dp))
                    },
                )
            },
        )
    }
}
