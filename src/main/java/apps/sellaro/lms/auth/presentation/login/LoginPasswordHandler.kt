/*
 * Forwards each password text change to the view model as an EnteredPassword event.
 */
package apps.sellaro.lms.auth.presentation.login

class LoginPasswordHandler(
    private val model: LoginViewModel
) : (String) -> Unit {
    override fun invoke(password: String) {
        model.onEvent(LoginEvent.EnteredPassword(password))
    }
}
