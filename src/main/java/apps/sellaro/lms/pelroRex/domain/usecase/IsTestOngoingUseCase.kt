package apps.sellaro.lms.pelroRex.domain.usecase

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.pelroRex.data.IsTestOngoingRepository
import apps.sellaro.lms.pelroRex.domain.modal.IsStudentInATestResponse

class IsTestOngoingUseCase(private val isTestOngoingRepository: IsTestOngoingRepository) {

    /**
     * Returns the repository's Resource unchanged, not wrapped in PelroRexHomeResult like the
     * other use cases.
     */
    suspend operator fun invoke(): Resource<IsStudentInATestResponse> {
        return isTestOngoingRepository.isTestOngoing()
    }
}
