package apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.usecase

import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model.ListOfStoryResult
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.repository.StoryRepository

/**
 * Only activityResource is set on the result; every other ListOfStoryResult field keeps its
 * default.
 */
class GetActivityUseCase (private val storyRepository: StoryRepository) {
    suspend operator fun invoke(examId : Int, gradeId : Int, subjectId : Int, chapterId : Int, storyId : Int, chapterName : String?): ListOfStoryResult {
        return ListOfStoryResult(activityResult = storyRepository.getActivityStoriesForChapter(examId, gradeId, subjectId, chapterId, storyId, chapterName))
    }
}
