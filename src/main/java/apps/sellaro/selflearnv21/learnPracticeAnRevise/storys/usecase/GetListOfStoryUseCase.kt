package apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.usecase

import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model.ListOfStoryResult
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.repository.StoryRepository

class GetListOfStoryUseCase (private val storyRepository: StoryRepository) {
    suspend operator fun invoke(examIds : Int, examNodeIds : Int, status : String?, storyType : String?, subtenantIds : Int): ListOfStoryResult {
        // Only listOfVideoResource is filled; a null status or storyType is passed to the
        // repository as is.
        return ListOfStoryResult(listOfStoryResult = storyRepository.getStoryList(examIds, examNodeIds, status, storyType, subtenantIds))
    }
}
