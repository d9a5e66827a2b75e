package apps.sellaro.selflearnv21.home.usecase

import apps.sellaro.selflearnv21.home.data.HomeRepository
import apps.sellaro.selflearnv21.home.data.HomeResult

class GetPuzzlesListUsecase(
    private val homeRepository: HomeRepository
) {
    suspend operator fun invoke(
        userId: String,
        playListTitleName: String,
        playListTypeId: Int,
        examId: String,
        gradeId: String
    ): HomeResult {
        // Arguments follow the repository's order. Four of them are String, so swapping user,
        // title, exam or grade would still compile.
        val resource = homeRepository.getPuzzlesList(
            userId,
            playListTitleName,
            playListTypeId,
            examId,
            gradeId
        )
        // Only the fifth result slot is filled
        return HomeResult(null, null, null, null, resource)
    }
}
