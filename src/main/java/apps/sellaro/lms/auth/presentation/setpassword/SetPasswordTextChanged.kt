/*
 * Text-change callback that forwards each new password text to the view model as an
 * EnteredPassword event.
 */
package apps.sellaro.lms.auth.presentation.setpassword

class SetPasswordTextChanged(private val setPasswordViewModel: SetPasswordViewModel) : (String) -> Unit {
    override fun invoke(newText: String) {
        setPasswordViewModel.onEvent(SetPasswordEvent.EnteredPassword(newText))
    }
}
