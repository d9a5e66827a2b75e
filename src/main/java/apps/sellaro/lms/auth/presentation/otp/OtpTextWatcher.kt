/*
 * Watches the PinView text and sends each change to OtpVerifyViewModel as an EnteredOTP event. It
 * also hides the keyboard when exactly four characters are present and clears the shared error
 * flag when the field is emptied.
 */
package apps.sellaro.lms.auth.presentation.otp

import android.text.Editable
import android.text.TextWatcher
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Text watcher for PinView
 */
class OtpTextWatcher(
    private val otpVerifyViewModel: OtpVerifyViewModel,
    private val keyboardController: SoftwareKeyboardController?,
    private val errorState: MutableState<Boolean>
) :
    TextWatcher {

    /**
     * Left empty because all handling happens in onTextChanged.
     */
    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {

        /** Hide the keyboard as soon as the user enters 4 digits **/
        if (s.length == 4)
            keyboardController?.hide()

        /** Reset the error state **/
        if (s.isEmpty()) {
            errorState.value = false
        }

        // This runs on every change, deletions included, so the view model gets the whole current
        // text; deleting one of four digits sends a three-character code.
        otpVerifyViewModel.onEvent(
            event = OTPEvent.EnteredOTP(
                opt = s.toString()
            )
        )
    }
}
