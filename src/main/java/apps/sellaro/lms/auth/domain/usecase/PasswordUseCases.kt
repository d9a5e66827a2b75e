/*
 * Holds the register and change-password use cases together as one object.
 */
package apps.sellaro.lms.auth.domain.usecase

data class PasswordUseCases(
    val registerUseCase: RegisterUseCase,
    val changePasswordUseCase: ChangePasswordUseCase
)
