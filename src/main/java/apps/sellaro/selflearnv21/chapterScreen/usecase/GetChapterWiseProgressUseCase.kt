/*
 * Loads a subject's chapters together with the learner's progress from ChaptersRepository and
 * returns them inside a SubjectWiseChapterResult with only chapterWithProgressResponseResult
 * filled, leaving every other field at its default.
 */
package apps.sellaro.selflearnv21.chapterScreen.usecase

import apps.sellaro.selflearnv21.chapterScreen.model.SubjectWiseChapterResult
import apps.sellaro.selflearnv21.chapterScreen.repository.ChaptersRepository
import java.util.ArrayList

class GetChapterWiseProgressUseCase(private val repository: ChaptersRepository) {

    /** The chapters of a subject with the learner's progress, in chapterWithProgressResponseResult. */
    suspend operator fun invoke(
        subjectId: Int,
        examId: Int,
        gradeId: Int,
        bookId: Int,
        videoTypeIds: ArrayList<Int>,
        subtenantId: Int
    ): SubjectWiseChapterResult {
        // The repository takes the ids in the same order as invoke receives them, and videoTypeIds
        // is handed over as is.
        return SubjectWiseChapterResult(
            chapterWithProgressResponseResult = repository.getChapterWithProgress(
                subjectId, examId, gradeId, bookId, videoTypeIds, subtenantId
            )
        )
    }
}
