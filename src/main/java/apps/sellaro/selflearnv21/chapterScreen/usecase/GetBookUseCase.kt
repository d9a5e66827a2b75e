/*
 * Fetches books for an exam, subject and sub-tenant from ChaptersRepository, passing the three ids
 * through unchanged, and wraps them in a SubjectWiseChapterResult whose only set field is
 * bookResponse.
 */
package apps.sellaro.selflearnv21.chapterScreen.usecase

import apps.sellaro.selflearnv21.chapterScreen.model.SubjectWiseChapterResult
import apps.sellaro.selflearnv21.chapterScreen.repository.ChaptersRepository

class GetBookUseCase(private val repository: ChaptersRepository) {

    /** The books of a subject for the exam, in bookResponse. */
    suspend operator fun invoke(cmsExamId: Int, subjectId: Int, subTenant: Int): SubjectWiseChapterResult {
        return SubjectWiseChapterResult(bookResponse = repository.getBooks(cmsExamId, subjectId, subTenant))
    }
}
