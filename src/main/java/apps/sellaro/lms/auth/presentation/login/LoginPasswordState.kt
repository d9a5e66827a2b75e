/*
 * A password field state that rejects blank input and always shows the same error message.
 */
package apps.sellaro.lms.auth.presentation.login

import apps.sellaro.lms.ui.screens.TextFieldState

class LoginPasswordState: TextFieldState(
    validator = ::isPasswordValid,
    errorFor = ::passwordValidationError
)

/**
 * Trimming first means "  " also counts as invalid.
 */
private fun isPasswordValid(loginId: String): Boolean {
    return loginId.trim().isNotEmpty()
}

private fun passwordValidationError(password: String): String {
    return "Entered password is incorrect, please try again."
}
