package apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.usecase

import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model.ListOfStoryResult
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.repository.StoryRepository

class UpdateStoryUseCase (private val storyRepository: StoryRepository) {
    /**
     * Ids are Long here, unlike the Int ids of the read use cases. chapterName comes first, in
     * upDateStory's order.
     */
    suspend operator fun invoke(chapterName : String?, examId : Long, gradeId : Long, subjectId : Long, chapterId : Long, storyId : Long, timeTakenInSec : Long): ListOfStoryResult {
        return ListOfStoryResult(updateStoryResult = storyRepository.upDateStory(chapterName, examId, gradeId, subjectId, chapterId, storyId, timeTakenInSec))
    }
}
