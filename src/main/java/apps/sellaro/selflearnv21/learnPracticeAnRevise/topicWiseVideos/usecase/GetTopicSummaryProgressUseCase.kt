package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase

import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicWiseVideosResult
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.repository.TopicAndVideoRepository

class GetTopicSummaryProgressUseCase(private val topicAndVideoRepository: TopicAndVideoRepository) {
  suspend operator fun invoke(
    examId: String?, gradeId: String?, subjectId: String?, chapterId: String?
  ): TopicWiseVideosResult {
    // The nullable ids are passed through unchanged. The result fills only getTopicDetailsSummaryProgressResult,
    // leaving every other result field at its default.
    val result = topicAndVideoRepository.getTopicSummaryProgress(
      examId, gradeId, subjectId, chapterId
    )
    return TopicWiseVideosResult(getTopicDetailsSummaryProgressResult = result)
  }
}
