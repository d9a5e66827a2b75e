/*
 * Holds the login submit flags; both default to false.
 */
package apps.sellaro.lms.auth.presentation.login

data class LoginSubmitState(
    val isLoading: Boolean = false,
    val isFinishLoading: Boolean = false
)
