/*
 * Bundles a PostVerifyPhoneUseCase so it can be passed around as one dependency.
 */
package apps.sellaro.lms.auth.domain.usecase

data class VerifyPhoneUseCase(val postVerifyUseCase: PostVerifyPhoneUseCase)
