/*
 * Plain callback form of the confirm-password visibility toggle, sending the same event as
 * ConfirmPasswordVisibilityButton's click.
 */
package apps.sellaro.lms.auth.presentation.setpassword

class ToggleConfirmPasswordVisibilityAction(private val setPasswordViewModel: SetPasswordViewModel) :
    () -> Unit {
    override fun invoke() {
        setPasswordViewModel.onEvent(SetPasswordEvent.ToggleConfirmPasswordVisibility)
    }

}
