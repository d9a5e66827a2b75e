/*
 * Renders the password step of login for the admission number held by LoginViewModel. It shows a
 * logo, a masked password field, a forgot-password link, a submit button and an OTP-login link.
 * Layout and state reads happen here, while every user event is handed to helper values built from
 * the view model and invoked as functions. passwordVisibility is owned by the caller; this code
 * only reads it and passes it to the toggle. Screen-level navigation leaves only through the
 * onNavigate callback, which is forwarded to the two link handlers.
 */
package apps.sellaro.lms.auth.presentation.login

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.theme.darkGrey600
import apps.sellaro.lms.ui.theme.loginWithOtp
import apps.sellaro.lms.ui.theme.otpBg
import apps.sellaro.lms.ui.theme.tea
import apps.sellaro.lms.ui.theme.verifyLoginButton
import coil.compose.rememberAsyncImagePainter

/**
 * passwordState supplies the text shown in the field, but edits go to the view model, so the
 * caller must keep passwordState in step with it or typing will not appear. keyboardController may
 * be null and is forwarded unchanged to the handlers that receive it.
 */
@Composable
fun LoginScreenContent(
    loginViewModel: LoginViewModel,
    passwordState: LoginPasswordState,
    passwordVisibility: MutableState<Boolean>,
    keyboardController: SoftwareKeyboardController?,
    context: Context,
    onNavigate: (String) -> Unit
) {


    // The whole screen scrolls, so the password field and the bottom buttons stay reachable when
    // the soft keyboard or a small display shortens the viewport.
    Column(
        modifier = Modifier
            .background(color = Color.White)
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween
    ) {

        Column {

            Row(modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally)) {
                // Remote icon when one is set, bundled logo otherwise
                if (loginViewModel.iconImage != "") {
                    // Coil loads iconImage asynchronously. Both branches use the same 200 by 120
                    // dp size, so the layout does not shift between the remote icon and the
                    // fallback.
                    Image(
                        painter = rememberAsyncImagePainter(loginViewModel.iconImage),
                        contentDescription = null,
                        modifier = Modifier
                            .width(200.dp)
                            .height(120.dp)
                    )
                } else {
                    Image(
                        painter = painterResource(id = R.drawable.ic_splash_logo),
                        contentDescription = null,
                        modifier = Modifier.width(200.dp).height(120.dp)
                    )
                }

            }
            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = "Login",
                fontSize = 18.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.SemiBold,
                color = Color(0xFF1E2A36),
            )


            Spacer(modifier = Modifier.height(4.dp))
            Text(
                modifier = Modifier.testTag("passwordTextFieldTag"),
                text = "Please enter the password linked to",
                color = tea,
                fontSize = 14.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Medium
            )

            Spacer(modifier = Modifier.height(8.dp))
            // Shows the account the password is checked against. The value is read straight from
            // the view model, so this text follows that state rather than any local copy.
            Text(
                text = loginViewModel.admissionNumberState.value,
                fontSize = 20.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.SemiBold,
                color = Color(0xFF1E2A36),
            )

            Spacer(modifier = Modifier.height(24.dp))


            // This is a controlled field: the displayed value comes from passwordState.text. Each
            // keystroke is passed to LoginPasswordHandler, which receives the view model.
            OutlinedTextField(
                value = passwordState.text,
                onValueChange = LoginPasswordHandler(
                    loginViewModel
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = otpBg),
                visualTransformation = if (passwordVisibility.value) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions.Default.copy(
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = LoginKeyboardActionHandler(
                        keyboardController, loginViewModel, context
                    )
                ),
                singleLine = true,
                label = {

                },
                leadingIcon = {

                },
                trailingIcon = { PasswordVisibilityToggle(passwordVisibility)() }
            )

            AnimatedVisibility(visible = (loginViewModel.passwordErrorState.value)) {
            }

            Spacer(modifier = Modifier.height(36.dp))

            Text(
                text = "FORGOT PASSWORD?",
                color = Color(0xFF1292EE),
                fontSize = 14.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Right,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { ForgotPasswordNavigation(keyboardController, onNavigate, loginViewModel, context)() }
            )
            Spacer(modifier = Modifier.height(36.dp))

        }
        Column(
            verticalArrangement = Arrangement.Bottom
        ) {
            Button(
                enabled = (!((loginViewModel.submitState.value as LoginSubmitState).isFinishLoading)),
                onClick = LoginSubmitAction(
                    loginViewModel, context
                ),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = darkGrey600,
                    disabledBackgroundColor = verifyLoginButton
                ),
                modifier = Modifier
                    .testTag("login_tag")
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 45.dp)
                    .align(Alignment.CenterHorizontally),
                shape = RoundedCornerShape(50.dp)
            ) {

                // The label is built from the view model and drawn into the button's RowScope,
                // which is passed explicitly as this.
                LoginButtonLabel(loginViewModel)(this)

            }

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = "LOGIN WITH OTP",
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Built and invoked on each tap, following the same pattern as the
                        // forgot-password link but with its own navigation target.
                        LoginWithOtpNavigation(
                            keyboardController, onNavigate, loginViewModel, context
                        )()
                    },
                color = loginWithOtp,
                fontSize = 14.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        }
    }
}
