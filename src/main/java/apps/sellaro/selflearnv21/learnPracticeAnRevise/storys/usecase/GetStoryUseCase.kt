/*
 * Loads a single story by id and wraps it in a ListOfStoryResult; any exception from the
 * repository reaches the caller uncaught.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.usecase

import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model.ListOfStoryResult
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.repository.StoryRepository

class GetStoryUseCase (private val storyRepository: StoryRepository) {
    suspend operator fun invoke(storyId : Int): ListOfStoryResult {
        return ListOfStoryResult(storyResult = storyRepository.getStory(storyId))
    }
}
