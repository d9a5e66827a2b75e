/*
 * Loads topic-wise video progress for an exam, chapter, subject and grade and wraps it in a
 * TopicWiseVideosResult as topicWiseVideoProgress.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase

import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicWiseVideosResult
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.repository.TopicAndVideoRepository

class GetTopiWiseVideoProgressUseCase(
    private val topicAndVideoRepository: TopicAndVideoRepository
) {
    /**
     * Parameters reach the repository in declaration order, and the nullable videoTypeIds is
     * passed through as is.
     */
    suspend operator fun invoke(
        examId: Int, chapterId: Int,subjectId:Int,gradeId:Int, videoTypeIds:ArrayList<Int>?, subtenantId: Int,
    ) = TopicWiseVideosResult(
        topicWiseVideoProgress =topicAndVideoRepository.getTopicAndVideoProgress(
            examId, chapterId, subjectId,gradeId, videoTypeIds,subtenantId)
    )
}
