/*
 * Wraps the repository's books-for-subject lookup in a PelroRexHomeResult whose only set field is
 * booksResult.
 */
package apps.sellaro.lms.pelroRex.domain.usecase

import apps.sellaro.lms.pelroRex.data.PelroRexRepository
import apps.sellaro.lms.pelroRex.domain.modal.PelroRexHomeResult

class GetBooksForSubjectUsecase(private val pelroRexRepository: PelroRexRepository) {

    suspend operator fun invoke(
        userId: String?,
        examId: String?,
        gradeId: String?,
        subjectId: String?
    ): PelroRexHomeResult {
        // Null ids go to the repository as empty text, and userId moves from first in invoke to
        // last in the repository call.
        return PelroRexHomeResult(
            booksResult = pelroRexRepository.getBooksForSubject(
                examId.orEmpty(),
                gradeId.orEmpty(),
                subjectId.orEmpty(),
                userId.orEmpty()
            )
        )
    }
}
