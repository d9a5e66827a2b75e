package apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model

import apps.sellaro.selflearnv21.utils.Resource

/**
 * Each story use case fills one field and leaves the others null.
 */
data class ListOfStoryResult(
    val listOfStoryResult: Resource<ListOfStoryResponse>? = null,
    val storyResult: Resource<StoryResponse>? = null,
    val updateStoryResult: Resource<Boolean>? = null,
    val activityResult: Resource<StoryResponse>? = null
)
