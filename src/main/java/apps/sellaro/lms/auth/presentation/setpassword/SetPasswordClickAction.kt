/*
 * Click callback that sends the SetPassword event to the view model each time it is invoked.
 */
package apps.sellaro.lms.auth.presentation.setpassword

class SetPasswordClickAction(private val setPasswordViewModel: SetPasswordViewModel) :
    () -> Unit {
    override fun invoke() {
        setPasswordViewModel.onEvent(SetPasswordEvent.SetPassword)
    }

}
