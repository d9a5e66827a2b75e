/*
 * Holds two loading flags for the set-password screen, both false by default.
 */
package apps.sellaro.lms.auth.presentation.setpassword

data class SetPasswordState(
    val isLoading: Boolean = false,
    val isChangePasswordLoading: Boolean = false,
)
