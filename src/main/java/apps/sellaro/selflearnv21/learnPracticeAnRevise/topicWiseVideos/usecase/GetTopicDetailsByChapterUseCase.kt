/*
 * Fetches the topic summary for one chapter from TopicAndVideoRepository and wraps it in a
 * TopicWiseVideosResult, so callers can invoke the use case like a suspend function.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase

import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicWiseVideosResult
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.repository.TopicAndVideoRepository

class GetTopicDetailsByChapterUseCase(private val topicAndVideoRepository: TopicAndVideoRepository) {
  suspend operator fun invoke(
    chapterId: Int, subtenantId: Int, examId: Int
  ): TopicWiseVideosResult {
    // The repository takes examId before subtenantId, the reverse of the order in invoke's own
    // signature.
    val data = topicAndVideoRepository.getTopicSummaryByChapter(chapterId, examId, subtenantId)
    return TopicWiseVideosResult(topicDetailsSummaryResult = data)
  }
}
