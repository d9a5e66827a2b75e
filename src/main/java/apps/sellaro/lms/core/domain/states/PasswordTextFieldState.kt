/*
 * Holds immutable password field state: text, an optional error and whether the text is shown,
 * hidden by default.
 */
package apps.sellaro.lms.core.domain.states

import apps.sellaro.lms.core.util.Error

data class PasswordTextFieldState(
    val text: String = "",
    val error: Error? = null,
    val isPasswordVisible: Boolean = false
)
