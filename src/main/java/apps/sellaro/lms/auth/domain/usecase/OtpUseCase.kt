/*
 * Groups the four use cases of OTP sign-in so they can be passed around as one object.
 */
package apps.sellaro.lms.auth.domain.usecase

data class OtpUseCase(
    val generateOtpUseCase: GenerateOtpUseCase,
    val validateOtpUseCase: ValidateOtpUseCase,
    val loginWithOtpUseCase: LoginWithOtpUseCase,
    val linkedStudentsUseCase: LinkedStudentsUseCase
)
