/*
 * Renders a login screen on a gray background with admission-number and password fields, a "Learn
 * App" checkbox stored through SLSharedPreference, and a Login button. Text edits go back to the
 * caller through setAdmissionNumber and setPassword, and the shown values come back in as
 * parameters, so the fields display only what the caller passes. Submitting, either with the
 * button or with the keyboard's Done action on the admission field, hides the keyboard and sends
 * LoginEvent.Submit through onEvent. Navigation happens only when a LoginUIEvents.Navigate arrives
 * on eventFlow; its route is then passed to navigate.
 */
package apps.sellaro.selflearnv21.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.accompanist.insets.navigationBarsWithImePadding

import apps.sellaro.selflearnv21.login.presentation.LoginEvent
import apps.sellaro.selflearnv21.login.presentation.LoginUIEvents
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.SystemUiControllerTwo

import kotlin.reflect.KFunction1

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest

@Composable
fun LoginView(
    navigate: (String) -> Unit,
    eventFlow: SharedFlow<LoginUIEvents>,
    admissionNumber: String,
    password: String,
    setAdmissionNumber: KFunction1<() -> String, Unit>,
    onEvent: KFunction1<LoginEvent, Unit>,
    setPassword: KFunction1<() -> String, Unit>
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val softwareKeyBoardController = LocalSoftwareKeyboardController.current

    // Sets the system bars to gray with light icons so they match the column background below.
    SystemUiControllerTwo(Color.Gray, darkIcons = false)

    // The constant key starts this collector once when the composable enters composition and keeps
    // it running across recompositions; it is cancelled when the composable leaves.
    LaunchedEffect(key1 = true) {
        // collectLatest cancels the handler for an earlier event if a newer one arrives first.
        // Event types other than Navigate are ignored.
        eventFlow.collectLatest {
            if (it is LoginUIEvents.Navigate) {
                navigate(it.route)
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Gray),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TextField(
            value = admissionNumber,
            modifier = Modifier,
            textStyle = TextStyle(fontSize = 20.sp),
            onValueChange = { admNoChar -> setAdmissionNumber { admNoChar } },
            label = { Text(text = "Admission Number") },
            keyboardActions = KeyboardActions(onDone = {
                softwareKeyBoardController?.hide()
                onEvent(LoginEvent.Submit)
            }),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
        )

        TextField(
            value = password,
            modifier = Modifier,
            textStyle = TextStyle(fontSize = 20.sp),
            onValueChange = { passwordChar -> setPassword { passwordChar } },
            label = { Text(text = "Password") },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
        )

        // The stored preference overwrites this state on every recomposition. The remembered value
        // therefore only carries a checkbox change until the next recomposition reads the saved
        // flag again.
        val isChecked = remember { mutableStateOf(false) }
        isChecked.value = SLSharedPreference.isFromLearn()
        Row(
            modifier = Modifier
                .clip(MaterialTheme.shapes.small)
                .fillMaxWidth()
                .padding(start = 30.dp, top = 10.dp, end = 0.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Checkbox(
                checked = isChecked.value,
                onCheckedChange = { check ->
                    isChecked.value = check
                    SLSharedPreference.setFromLearn(check)
                }, modifier = Modifier.height(30.dp)
            )

            Text(
                text = "Learn App", modifier = Modifier
                    .height(30.dp)
                    .wrapContentHeight(Alignment.CenterVertically),
                textAlign = TextAlign.Center
            )
        }

        // Does the same as the Done action on the admission field: it hides the keyboard before
        // submitting, and does nothing if there is no keyboard controller.
        Button(
            onClick = {
                softwareKeyBoardController?.hide()
                onEvent(LoginEvent.Submit)
            },
            modifier = Modifier
                .navigationBarsWithImePadding()
        ) {
            Text(text = "Login")
        }
    }
}
