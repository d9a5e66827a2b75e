/*
 * Immutable state for a view-all screen. Every field has a default, so
 * LearnTopicViewAllScreenState() means not loading, with no practice list or progress fetched.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation

import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.PracticeListResponse
import apps.sellaro.selflearnv21.practiceInRevise.model.GetPracticeProgressResponse

data class LearnTopicViewAllScreenState(
    val isPracticeListLoading: Boolean? = false,
    val practiceListResponse: PracticeListResponse? = null,
    val practiceProgress: GetPracticeProgressResponse? = null
)
