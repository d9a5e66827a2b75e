/*
 * Callable as `useCase()`, it makes one repository call and wraps the returned Resource unchanged
 * in a `UnixTimeStampResult`.
 */
package apps.sellaro.lms.unixTimeStamp.domain.usecase

import apps.sellaro.lms.unixTimeStamp.data.GetUnixTimeStampRepository
import apps.sellaro.lms.unixTimeStamp.domain.model.UnixTimeStampResult

class GetUnixTimeStampUseCase(
    private val repository: GetUnixTimeStampRepository,
) {

    suspend operator fun invoke(): UnixTimeStampResult {
        return UnixTimeStampResult(unixTimeStamp = repository.getUnixTimeStamp())
    }
}
