package apps.sellaro.lms.pelroRex.domain.usecase

import apps.sellaro.lms.pelroRex.data.PelroRexRepository
import apps.sellaro.lms.pelroRex.domain.modal.PelroRexHomeResult

class GetKyuBoxVideoUseCase(private val pelroRexRepository: PelroRexRepository) {

    suspend operator fun invoke(
        userId: String?,
        examId: String?,
        gradeId: String?,
        playListTitleName: String?,
        playListTypeId: String?
    ): PelroRexHomeResult {
        // Only videoDataResults is set; other fields keep constructor defaults. All five nullable
        // arguments reach getKuyBoxPlaylist in invoke's order, a null one as empty text.
        return PelroRexHomeResult(
            videoDataResults = pelroRexRepository.getKuyBoxPlaylist(
                userId.orEmpty(),
                examId.orEmpty(),
                gradeId.orEmpty(),
                playListTitleName.orEmpty(),
                playListTypeId.orEmpty()
            )
        )
    }
}
