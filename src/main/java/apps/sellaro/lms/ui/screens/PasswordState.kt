/*
 * Password checks for text fields; PasswordState wires the length rule and its fixed error message
 * into TextFieldState.
 */
package apps.sellaro.lms.ui.screens

class PasswordState : TextFieldState(
    validator = ::isPasswordValid,
    errorFor = ::passwordValidationError
)

fun passwordValidationError(password: String) = "Invalid password"

fun isPasswordValid(password: String): Boolean {
    // The check is strictly greater than 6, so a 6-character password fails and a 7-character one
    // passes.
    return password.length > 6
}

fun passwordAndConfirmationValid(password: String, confirmedPassword: String): Boolean {
    return isPasswordValid(password) && password == confirmedPassword
}

fun passwordConfirmationError(): String {
    return "Passwords don't match"
}
