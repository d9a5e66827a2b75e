/*
 * Bundles the login use cases for injection; it holds only the admission-number login.
 */
package apps.sellaro.selflearnv21.login.usecase

data class AuthUseCase (
    val loginWithAdmNoUseCase: LoginWithAdmNoUseCase,
)
