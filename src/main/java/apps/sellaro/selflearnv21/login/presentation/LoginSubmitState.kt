/*
 * Immutable login submit state holding only a loading flag, false by default.
 */
package apps.sellaro.selflearnv21.login.presentation

data class LoginSubmitState(
val isLoading: Boolean=false
)
