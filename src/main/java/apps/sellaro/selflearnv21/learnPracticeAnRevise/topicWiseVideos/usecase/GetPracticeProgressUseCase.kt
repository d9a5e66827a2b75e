/*
 * Fetches practice progress for one exam, grade, subject and chapter and returns it inside a
 * TopicWiseVideosResult.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase

import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicWiseVideosResult
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.repository.TopicAndVideoRepository

class GetPracticeProgressUseCase(
    private val topicAndVideoRepository: TopicAndVideoRepository
) {
    /**
     * Arguments reach the repository in the same order, and the call must run inside a coroutine.
     */
    suspend operator fun invoke(
        examId: Int, gradeId: Int,subjectId: Int, chapterId: Int
    ) = TopicWiseVideosResult(
        getPracticeProgressResult =topicAndVideoRepository.getPracticeProgress(examId,gradeId,subjectId, chapterId)
    )
}
