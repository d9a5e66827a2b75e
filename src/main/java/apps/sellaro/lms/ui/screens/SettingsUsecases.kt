/*
 * Runs the token repository's logout and wraps its response in a LogoutResult, which the view
 * model reads through its result property.
 */
package apps.sellaro.lms.ui.screens

import apps.sellaro.lms.auth.domain.repository.UAMAuthTokenRepository

class SettingsUsecases(
    val authRepository: UAMAuthTokenRepository
) {
    suspend fun logout(): LogoutResult {
        val response = authRepository.logout()
        return LogoutResult(response)
    }
}
