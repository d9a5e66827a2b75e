/*
 * Checks a confirmation field against the linked PasswordState's current text, and error is null
 * unless showErrors() is true.
 */
package apps.sellaro.lms.ui.screens

class ConfirmPasswordState(
    private val passwordState: PasswordState
) : TextFieldState() {
    override val isValid: Boolean
        get() = passwordAndConfirmationValid(passwordState.text, text)

    override val error: String?
        get() = if (showErrors()) passwordConfirmationError() else null
}
