/*
 * Shows a form in which the user enters and confirms a new password for the admission number that
 * the view model holds, titled by the view model's mode. Every keystroke, visibility toggle and
 * submit tap goes to SetPasswordViewModel.onEvent as a SetPasswordEvent. The screen only reads
 * back the view model's state values (field texts, toggles, error flags, loading flag), so all
 * form state lives in the view model and survives recomposition. One-shot events from eventFlow
 * are collected once and handed to SetPasswordEventHandler together with the navigation callbacks.
 * The submit button is enabled only while both entries match, are at least six characters long and
 * no change-password request is loading.
 */
package apps.sellaro.lms.auth.presentation.setpassword

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.theme.otpBg
import apps.sellaro.lms.ui.theme.tea
import kotlinx.coroutines.flow.collectLatest

/**
 * Both navigation callbacks default to no-ops and are only forwarded to SetPasswordEventHandler.
 * The view model defaults to a Hilt-provided instance scoped to the current navigation
 * destination.
 */
@Composable
fun SetPasswordScreen(
    navController: NavController,
    onPopBackStack: () -> Unit = {},
    onNavigate: (String) -> Unit = {},
    setPasswordViewModel: SetPasswordViewModel = hiltViewModel()
){
    // The context is captured here because LocalContext can only be read during composition, not
    // inside the coroutine below.
    val context = LocalContext.current
    // Remembered so the same scaffold state is kept across recompositions.
    val scaffoldState = rememberScaffoldState()
    // createRefs returns a factory that is destructured into one requester. It is attached to the
    // confirm field, so the Next action on the first field moves focus there.
    val (newPasswordFocusRequester) = FocusRequester.createRefs()
    // This can be null when no software keyboard controller is available, which is why the Done
    // action below calls hide through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // A constant key starts the collector once, when the screen enters composition, and cancels it
    // when the screen leaves. collectLatest cancels an unfinished handler call if a newer event
    // arrives. A fresh handler is built for each event with the current navController, context and
    // callbacks.
    LaunchedEffect(true){
        setPasswordViewModel.eventFlow.collectLatest { event->
            SetPasswordEventHandler(navController, context, onNavigate, onPopBackStack)(event)
        }
    }
    // The top bar has an empty title and a white, flat background, so it blends into the content
    // below.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = {

                },
                navigationIcon = {

                    when(setPasswordViewModel.registerState.value.isChangePasswordLoading){
                        // The loading dialog is composed from the navigation icon slot, so it
                        // appears whenever the view model reports a change-password request in
                        // progress and disappears once that flag turns false.
                        true -> ChangePasswordLoadingDialog()
                        false -> Unit
                    }
                },
                backgroundColor = Color.White,
                elevation = 0.dp,
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .padding(it)
                    .background(Color.White)
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(16.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                // Upper group with the title, the subtitle, the admission number and both password
                // fields with their error texts.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    
                    // Only the exact mode "changePassword" gives "Change Password". Any other
                    // value, including an empty one, falls back to "Set Password".
                    Text(
                        text = if (setPasswordViewModel.mode.value == "changePassword"){ "Change Password" }else {"Set Password"},
                        color = Color(0xFF1E2A36),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily
                    )

                    Spacer(modifier = Modifier.height(4.dp))

                    Text(
                        text = "Please set the new password to link with",
                        color = tea,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // The admission number comes straight from view model state, so it updates if
                    // the view model changes it.
                    Text(
                        text = setPasswordViewModel.admissionNumber.value,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily
                    )

                    // A larger gap separates the heading block from the inputs.
                    Spacer(modifier = Modifier.height(40.dp))

                    //new password

                    OutlinedTextField(
                        value = setPasswordViewModel.newPasswordState.value,
                        onValueChange = { value ->
                            setPasswordViewModel.onEvent(SetPasswordEvent.EnteredPassword(value))
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                        .background(otpBg),
                        leadingIcon = {

                        },
                        singleLine = true,
                        label = {
                        },
                        trailingIcon = {
                            Image(
                                modifier = Modifier.clickable(
                                    indication = null,
                                    interactionSource =  remember { MutableInteractionSource() },
                                    onClick = {
                                        setPasswordViewModel.onEvent(SetPasswordEvent.TogglePasswordVisibility)
                                    }
                                ),
                                painter = painterResource(id = if (setPasswordViewModel.newPasswordToggle.value) R.drawable.pass_visible else R.drawable.pass_invisible),
                                contentDescription = null
                            )

                        },
                        visualTransformation = if (setPasswordViewModel.newPasswordToggle.value){
                            // When the toggle is true the password is shown as typed.
                            VisualTransformation.None
                        } else {
                            // Otherwise each character is masked. The trailing icon switches
                            // between the visible and invisible drawables to match.
                            PasswordVisualTransformation()
                        },
                        keyboardOptions = KeyboardOptions(
                            imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(
                            onNext = {
                                newPasswordFocusRequester.requestFocus()
                            }
                        )
                    )

                    // The error line slides in and out with the view model's flag, not with the
                    // field's content, so the view model decides when it appears.
                    AnimatedVisibility(
                        visible =    setPasswordViewModel.newPasswordErrorState.value
                    ) {

                        // The message text is a fixed value, not taken from view model state.
                        Text(
                            text = newPasswordError,
                            color = Color.Red,
                            fontSize = 14.sp
                        )
                    }

                    //confirm password

                    OutlinedTextField(
                        value = setPasswordViewModel.confirmPasswordState.value,
                        onValueChange = { value ->
                            setPasswordViewModel.onEvent(SetPasswordEvent.EnteredConfirmPassword(value))
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(otpBg)
                            .focusRequester(newPasswordFocusRequester),
                        leadingIcon = {

                        },
                        singleLine = true,
                        label = {
                        },
                        trailingIcon = {
                            Image(
                                modifier = Modifier.clickable(
                                    indication = null,
                                    interactionSource =  remember { MutableInteractionSource() },
                                    onClick = {
                                        setPasswordViewModel.onEvent(SetPasswordEvent.ToggleConfirmPasswordVisibility)
                                    }
                                ),
                                painter = painterResource(id = if (setPasswordViewModel.newConfirmPasswordToggle.value) R.drawable.pass_visible else R.drawable.pass_invisible),
                                contentDescription = null
                            )

                        },
                        visualTransformation = if (setPasswordViewModel.newConfirmPasswordToggle.value){
                            // Same toggle rule as the first field, but driven by the separate
                            // confirm toggle, so each field can be revealed on its own.
                            VisualTransformation.None
                        } else {
                            // The confirm field is masked by default, like the first field.
                            PasswordVisualTransformation()
                        },
                        keyboardOptions = KeyboardOptions(
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = {
                                keyboardController?.hide()
                            }
                        )
                    )

                    // Shown only while the view model's confirm error flag is true.
                    AnimatedVisibility(
                        visible =    setPasswordViewModel.confirmPasswordErrorState.value
                    ) {

                        // The confirm message is also a fixed value, independent of the typed
                        // input.
                        Text(
                            text = confirmPasswordError,
                            color = Color.Red,
                            fontSize = 14.sp
                        )
                    }
                    
                }


                // Lower group holding the submit button. The outer column's SpaceBetween
                // arrangement places it after the field group.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This keeps at least a 24 dp gap above the button, even when the fields fill
                    // the screen.
                    Spacer(modifier = Modifier.height(24.dp))
                    // Example: "abc123" and "abc123" enable the button; "abc12" twice fails the
                    // six-character minimum; "abc123" and "abc124" fail the equality check. A
                    // loading request also disables it, which blocks double submits. The click
                    // only sends SetPassword; any validation or request then happens in the view
                    // model.
                    Button(
                        onClick = {
                            setPasswordViewModel.onEvent(SetPasswordEvent.SetPassword)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(45.dp)
                            .align(Alignment.CenterHorizontally),
                        shape = RoundedCornerShape(
                            50.dp
                        ),
                        enabled =  setPasswordViewModel.newPasswordState.value.length >= 6 && setPasswordViewModel.confirmPasswordState.value.length >= 6 && setPasswordViewModel.newPasswordState.value == setPasswordViewModel.confirmPasswordState.value && !setPasswordViewModel.registerState.value.isChangePasswordLoading,
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(0xFF324452),
                            disabledBackgroundColor = Color(0xFF80324452)
                        ),
                        content = { SetPasswordButtonContent(setPasswordViewModel)(this) }
                        )

                    // Bottom margin below the button.
                    Spacer(modifier = Modifier.height(12.dp))


                }

            }

        }
    )



}
