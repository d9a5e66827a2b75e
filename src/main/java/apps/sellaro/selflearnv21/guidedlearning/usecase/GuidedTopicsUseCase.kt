/*
 * Forwards a chapter's topic request to the repository's personalised-topics call, with every
 * argument in the same order, and wraps the reply in a GuidedTopicsResult.
 */
package apps.sellaro.selflearnv21.guidedlearning.usecase

import apps.sellaro.selflearnv21.guidedlearning.model.GuidedTopicsResult
import apps.sellaro.selflearnv21.guidedlearning.repository.GuidedLearningRepository

class GuidedTopicsUseCase(private val guidedLearningRepository: GuidedLearningRepository) {

    /** One page of the chapter's personalised topics, in getGuidedTopics. */
    suspend operator fun invoke(
        examId: Int,
        gradeId: Int,
        subjectId: Int,
        chapterId: Int,
        videoTypeIds: ArrayList<Int>,
        pageNumber: Int,
        pageSize: Int,
        subjectColor: String,
        subtenantId: Int
    ): GuidedTopicsResult {
        // Only getGuidedTopics is set. pageNumber and pageSize pass through untouched, so the
        // caller decides the paging.
        return GuidedTopicsResult(
            getGuidedTopics = guidedLearningRepository.getPersonalizedTopics(
                examId, gradeId, subjectId, chapterId, videoTypeIds, pageNumber, pageSize, subjectColor, subtenantId
            )
        )
    }
}
