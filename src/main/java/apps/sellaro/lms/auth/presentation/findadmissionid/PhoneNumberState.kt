/*
 * Defines the phone field's text state. A number is valid when it is not blank after trimming, and
 * every invalid entry gets the same fixed error message.
 */
package apps.sellaro.lms.auth.presentation.findadmissionid

import apps.sellaro.lms.ui.screens.TextFieldState

private fun isPhoneNumberValid(phoneNumber: String)  : Boolean {
    return phoneNumber.trim().isNotEmpty()
}

private fun phoneNumberError(phoneNumber: String):String {
   return "Entered number is either incorrect or there are no student linked with this, please try again."
}


class PhoneNumberState : TextFieldState(
    validator= ::isPhoneNumberValid,
    errorFor = ::phoneNumberError
)
