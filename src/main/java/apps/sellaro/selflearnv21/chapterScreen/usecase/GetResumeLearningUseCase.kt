package apps.sellaro.selflearnv21.chapterScreen.usecase

import apps.sellaro.selflearnv21.chapterScreen.model.SubjectWiseChapterResult
import apps.sellaro.selflearnv21.chapterScreen.repository.ChaptersRepository

class GetResumeLearningUseCase(private val repository: ChaptersRepository) {

    /** The last topics the learner worked on, at most limit of them, in resumeLearning. */
    suspend operator fun invoke(examId: Int, gradeId: Int, subjectId: Int, limit: Int): SubjectWiseChapterResult {
        return SubjectWiseChapterResult(resumeLearning = repository.getResumeLearning(examId, gradeId, subjectId, limit))
    }
}
