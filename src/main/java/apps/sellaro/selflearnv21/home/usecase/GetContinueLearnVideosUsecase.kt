package apps.sellaro.selflearnv21.home.usecase

import apps.sellaro.selflearnv21.home.data.HomeRepository
import apps.sellaro.selflearnv21.home.data.HomeResult

class GetContinueLearnVideosUsecase(
    private val homeRepository: HomeRepository
) {
    /**
     * The ids go to the repository unchanged. Nothing here checks them or supplies defaults.
     */
    suspend operator fun invoke(
        userId: String,
        examId: String,
        gradeId: String
    ): HomeResult {
        val resource = homeRepository.getContinueLearnVideos(userId, examId, gradeId)
        // Only the fourth result slot is filled
        return HomeResult(null, null, null, resource)
    }
}
