/*
 * Loads a chapter's practice topics and wraps them in a TopicWiseVideosResult.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase

import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicWiseVideosResult
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.repository.TopicAndVideoRepository

class GetPracticeTopicsUseCase(
    private val topicAndVideoRepository: TopicAndVideoRepository
) {
    /**
     * The repository takes examId before subtenantId, the reverse of this signature, so callers
     * pass chapter, subtenant, exam here.
     */
    suspend operator fun invoke(
        chapterId: Int,
        subtenantId: Int,
        examId: Int
    ) = TopicWiseVideosResult(
        getPracticeTopics =topicAndVideoRepository.getPracticeTopics(
            chapterId, examId, subtenantId)
    )
}
