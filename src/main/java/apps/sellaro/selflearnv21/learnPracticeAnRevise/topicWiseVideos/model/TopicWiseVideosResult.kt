/*
 * Bundles the Resource-wrapped results of separate requests into one value: topic videos, brain
 * activity, revise videos, video progress, topic summary and its progress, practice progress and
 * practice topics. Each field defaults to null, so an instance can carry only the results that are
 * set.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model

import apps.sellaro.selflearnv21.flashcard.model.GetTopicSummaryProgress
import apps.sellaro.selflearnv21.practiceInRevise.model.GetPracticeProgressResponse
import apps.sellaro.selflearnv21.utils.Resource

data class TopicWiseVideosResult(
    val topicWiseVideoResult: Resource<TopicWiseVideosResponse>? = null,
    val getBrainActivity: Resource<BrainActivityResponse>? = null,
    val reviseVideoList: Resource<ReviseVideoResponse>? = null,
    val topicWiseVideoProgress: Resource<TopicWiseVideosProgressResponse>? = null,
    val topicDetailsSummaryResult: Resource<TopicDetailsSummaryResponse>? = null,
    val getTopicDetailsSummaryProgressResult: Resource<GetTopicSummaryProgress>? = null,
    val getPracticeProgressResult: Resource<GetPracticeProgressResponse>? = null,
    val getPracticeTopics: Resource<PracticeListResponse>? = null
)
