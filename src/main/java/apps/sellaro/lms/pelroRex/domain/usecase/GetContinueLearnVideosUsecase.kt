package apps.sellaro.lms.pelroRex.domain.usecase

import apps.sellaro.lms.pelroRex.data.PelroRexRepository
import apps.sellaro.lms.pelroRex.domain.modal.PelroRexHomeResult

class GetContinueLearnVideosUsecase(private val pelroRexRepository: PelroRexRepository) {

    suspend operator fun invoke(
        userId: String?,
        examId: String?,
        gradeId: String?
    ): PelroRexHomeResult {
        // Only continueLearnResult is set; other fields keep constructor defaults. Null ids are
        // sent as empty text.
        return PelroRexHomeResult(
            continueLearnVideosResult = pelroRexRepository.getContinueLearnVideos(
                userId.orEmpty(),
                examId.orEmpty(),
                gradeId.orEmpty()
            )
        )
    }
}
