/*
 * Returns a setup function that seeds a PinView with the view model's current code, restricts it
 * to numeric input, sets spacing and size, and attaches an OtpTextWatcher built from the same
 * arguments.
 */
package apps.sellaro.lms.auth.presentation.otp

import android.text.Editable
import android.text.InputType
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.chaos.view.PinView

fun PinViewConfigurer(
    otpVerifyViewModel: OtpVerifyViewModel,
    keyboardController: SoftwareKeyboardController?,
    errorState: MutableState<Boolean>
): (PinView) -> Unit = { pin ->
    with(pin) {
        setText(
            Editable.Factory.getInstance().newEditable(
                otpVerifyViewModel.code.value
            )
        )
        inputType = InputType.TYPE_CLASS_NUMBER
        itemSpacing = 20
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        setHeight(64)
        lineWidth = 2

        // The watcher is added after setText, so the seeded code is not echoed back to the view
        // model as an EnteredOTP event.
        addTextChangedListener(
            OtpTextWatcher(
                otpVerifyViewModel = otpVerifyViewModel,
                keyboardController = keyboardController,
                errorState = errorState
            )
        )
    }
}
