/*
 * Forwards each confirm-password text change to the SetPasswordViewModel as an
 * EnteredConfirmPassword event and keeps no state of its own.
 */
package apps.sellaro.lms.auth.presentation.setpassword

class ConfirmPasswordChangedHandler(private val setPasswordViewModel: SetPasswordViewModel) :
    (String) -> Unit {
    override fun invoke(confirmPasswordText: String) {
        setPasswordViewModel.onEvent(
            SetPasswordEvent.EnteredConfirmPassword(confirmPasswordText)
        )
    }
}
