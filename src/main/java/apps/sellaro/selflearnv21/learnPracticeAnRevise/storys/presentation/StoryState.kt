/*
 * Story screen state; by default it is loading and holds no StoryResponse yet.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.presentation

import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model.StoryResponse

data class StoryState(
    val isStoryLoading: Boolean = true,
    val getStory:StoryResponse?=null)
