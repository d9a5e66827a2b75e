/*
 * Loads a chapter's topics and videos and wraps them in a TopicWiseVideosResult as
 * topicWiseVideoResult.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase

import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicWiseVideosResult
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.repository.TopicAndVideoRepository

class GetTopicAndVideoUseCase(
    private val topicAndVideoRepository: TopicAndVideoRepository
) {
    /**
     * Callers give examId first, but the repository takes chapterId first, so the call swaps them;
     * a null videoTypeIds is passed unchanged.
     */
    suspend operator fun invoke(
        examId: Int,
        chapterId: Int,
        subtenantId: Int,
        videoTypeIds: ArrayList<Int>?
    ) = TopicWiseVideosResult(
        topicWiseVideoResult = topicAndVideoRepository.getTopicAndVideo(
            chapterId,
            examId,
            subtenantId,
            videoTypeIds
        )
    )
}
