/*
 * Builds a MyProfileResult from the repository's student profile when the use case is called like
 * a function.
 */
package apps.sellaro.lms.profile.domain.usecase

import apps.sellaro.lms.profile.data.repository.ProfileRepository
import apps.sellaro.lms.profile.domain.model.MyProfileResult

class ProfileUseCase(
    private val repository: ProfileRepository
) {
    /**
     * Suspends while the repository loads; any error it throws is passed on to the caller.
     */
    suspend operator fun invoke(): MyProfileResult {
        return MyProfileResult(repository.getStudentProfile())
    }
}
