/*
 * Loads revise videos for an exam, chapter and subtenant and wraps the list in a
 * TopicWiseVideosResult as reviseVideoList.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase

import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicWiseVideosResult
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.repository.TopicAndVideoRepository

class GetReviseVideoUseCase(
    private val topicAndVideoRepository: TopicAndVideoRepository
) {
    /**
     * videoTypeIds may be null and goes to the repository unchanged, with the arguments in the
     * same order.
     */
    suspend operator fun invoke(
        examId: Int,
        chapterId: Int,
        subtenantId: Int,
        videoTypeIds: ArrayList<Int>?
    ) = TopicWiseVideosResult(
        reviseVideoList =topicAndVideoRepository.getReviseVideos(examId, chapterId, subtenantId,videoTypeIds)
    )
}
