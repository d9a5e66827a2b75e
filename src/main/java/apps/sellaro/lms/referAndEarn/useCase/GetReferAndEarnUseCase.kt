/*
 * Wraps one user's referral lookup from the repository in a ReferAndEarnResult; callers call it
 * like a function, from a coroutine.
 */
package apps.sellaro.lms.referAndEarn.useCase

import apps.sellaro.lms.referAndEarn.model.ReferAndEarnResult
import apps.sellaro.lms.referAndEarn.repository.ReferAndEarnRepository

class GetReferAndEarnUseCase(
    private val referAndEarnRepository: ReferAndEarnRepository
) {

    suspend operator fun invoke(
        userId: Int,
        userName: String
    ) : ReferAndEarnResult {
        // Any exception the repository throws reaches the caller, since nothing here catches it.
        return ReferAndEarnResult(
            referAndEarnRepository.getUserReferral(
                userId = userId,
                userName = userName
            )
        )
    }
}
