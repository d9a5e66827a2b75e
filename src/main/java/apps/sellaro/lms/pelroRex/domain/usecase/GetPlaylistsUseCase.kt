/*
 * Wraps the repository's playlist lookup in a PelroRexHomeResult with only playListsVideoResult
 * set.
 */
package apps.sellaro.lms.pelroRex.domain.usecase

import apps.sellaro.lms.pelroRex.data.PelroRexRepository
import apps.sellaro.lms.pelroRex.domain.modal.PelroRexHomeResult

class GetPlaylistsUseCase(private val pelroRexRepository: PelroRexRepository) {

    suspend operator fun invoke(
        examId: String?,
        playListTypeId: Int,
        userId: String?,
        gradeId: String?
    ): PelroRexHomeResult {
        // playListTypeId is a non-null Int and passes through unchanged; the nullable ids become
        // empty text, in the same argument order as invoke.
        return PelroRexHomeResult(
            playListsVideoResult = pelroRexRepository.getPlaylists(
                examId.orEmpty(),
                playListTypeId,
                userId.orEmpty(),
                gradeId.orEmpty()
            )
        )
    }
}
