/*
 * Validates login inputs, returning the AuthError for the first failing rule, or null when the
 * input passes.
 */
package apps.sellaro.lms.core.domain.util

import apps.sellaro.lms.auth.presentation.util.AuthError

object ValidationUtil {
    fun validateAdmissionNumber(username: String): AuthError? {
        val trimmedUsername = username.trim()
        // Length is measured after trimming, so "  abc12  " counts five characters and gives
        // InputTooShort.
        return when {
            trimmedUsername.length < 6 -> AuthError.InputTooShort
            trimmedUsername.isBlank() -> AuthError.FieldEmpty
            else -> null
        }
    }

    fun validatePassword(password: String): AuthError? {
        val isValidLength = password.any { it.isUpperCase() } && password.any { it.isDigit() }
        // The first matching rule wins, so "Ab1" passes the upper-case and digit test but returns
        // InputTooShort.
        return when {
            !isValidLength -> AuthError.InvalidPassword
            password.length < 6 -> AuthError.InputTooShort
            password.isBlank() -> AuthError.FieldEmpty
            else -> null
        }
    }
}
