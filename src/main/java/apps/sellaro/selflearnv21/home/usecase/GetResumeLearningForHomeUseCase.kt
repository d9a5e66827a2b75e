/*
 * Loads resume-learning data for an exam and grade from the repository and returns it wrapped in a
 * HomeResult; nothing here validates or alters the ids.
 */
package apps.sellaro.selflearnv21.home.usecase

import apps.sellaro.selflearnv21.home.data.HomeRepository
import apps.sellaro.selflearnv21.home.data.HomeResult

class GetResumeLearningForHomeUseCase(
    private val homeRepository: HomeRepository
) {
    suspend operator fun invoke(examId: Int, gradeId: Int): HomeResult {
        val resource = homeRepository.getResumeLearningForHome(examId, gradeId)
        // Only the sixth result slot is filled
        return HomeResult(null, null, null, null, null, resource)
    }

}
