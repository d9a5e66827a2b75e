/*
 * Fetches brain-activity data for an exam, grade and activity type and wraps it in a
 * TopicWiseVideosResult.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase

import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicWiseVideosResult
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.repository.TopicAndVideoRepository

class GetBrainActivityUseCase(
    private val topicAndVideoRepository: TopicAndVideoRepository
) {
    /**
     * Only getBrainActivity is passed by name, so the other result parameters keep their defaults.
     */
    suspend operator fun invoke(
        examId: Int,
        gradeId: Int,
        activityType: String
    ) = TopicWiseVideosResult(
        getBrainActivity =topicAndVideoRepository.getBrainActivity(examId,gradeId, activityType)
    )
}
