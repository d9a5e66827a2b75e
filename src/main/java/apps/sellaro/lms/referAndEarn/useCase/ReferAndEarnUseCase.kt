/*
 * Holder that passes the referral use case around as one object.
 */
package apps.sellaro.lms.referAndEarn.useCase

data class ReferAndEarnUseCase(
    val getReferAndEarnUseCase: GetReferAndEarnUseCase
)
