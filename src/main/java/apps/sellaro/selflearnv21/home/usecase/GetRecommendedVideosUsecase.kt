/*
 * Fetches recommended videos for one exam and grade from the repository and returns the reply
 * wrapped in a HomeResult; the ids are not checked.
 */
package apps.sellaro.selflearnv21.home.usecase

import apps.sellaro.selflearnv21.home.data.HomeRepository
import apps.sellaro.selflearnv21.home.data.HomeResult

class GetRecommendedVideosUsecase(
    private val homeRepository: HomeRepository
) {
    suspend operator fun invoke(
        exam_ids: Int,
        grade_ids: Int
    ): HomeResult {
        val resource = homeRepository.getRecommendedVideos(exam_ids, grade_ids)
        // Only the third result slot is filled
        return HomeResult(null, null, resource)
    }
}
