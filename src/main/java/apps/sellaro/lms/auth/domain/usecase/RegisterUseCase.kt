/*
 * Sets a user's password after OTP entry by trimming the password and admission number, then
 * passing them with the OTP and phone details to the repository.
 */
package apps.sellaro.lms.auth.domain.usecase

import apps.sellaro.lms.auth.domain.model.RegisterResult
import apps.sellaro.lms.auth.domain.repository.AuthRepository

class RegisterUseCase(private val repository: AuthRepository) {
    suspend operator fun invoke(
        otp: Int,
        userId: Int?,
        isdCode: String?,
        phone: String?,
        admissionNumber: String?,
        password: String?,
    ): RegisterResult {
        // Only surrounding whitespace is removed, null inputs stay null, and the phone and ISD
        // code are passed untrimmed.
        val passwordTrim = password?.trim()
        val admissionNumberTrim = admissionNumber?.trim()
        return RegisterResult(
            result = repository.setPassword(
                otp,
                userId,
                isdCode,
                phone,
                passwordTrim,
                admissionNumberTrim
            )
        )
    }
}
