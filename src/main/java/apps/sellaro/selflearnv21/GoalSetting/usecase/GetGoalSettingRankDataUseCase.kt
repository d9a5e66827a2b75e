/*
 * Requests rank data keyed by exam name, maximum rank and aim, and returns it inside a
 * GoalSettingResult.
 */
package apps.sellaro.selflearnv21.GoalSetting.usecase

import apps.sellaro.selflearnv21.GoalSetting.GoalSettingRepository
import apps.sellaro.selflearnv21.GoalSetting.GoalSettingResult

class GetGoalSettingRankDataUseCase(private val goalSettingRepository: GoalSettingRepository) {
    /**
     * The exam and aim are passed as strings here, and the result lands in getRankData.
     */
    suspend operator fun invoke(
        examName: String,
        maxRank: Int,
        aim: String
    ) = GoalSettingResult(
        getRankData = goalSettingRepository.getRankData(examName,maxRank,aim)
    )
}
