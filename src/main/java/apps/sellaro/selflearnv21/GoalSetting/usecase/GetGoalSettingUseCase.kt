/*
 * Loads the aims list for an exam and grade through the repository and returns it inside a
 * GoalSettingResult.
 */
package apps.sellaro.selflearnv21.GoalSetting.usecase

import apps.sellaro.selflearnv21.GoalSetting.GoalSettingRepository
import apps.sellaro.selflearnv21.GoalSetting.GoalSettingResult

class GetGoalSettingUseCase(private val goalSettingRepository: GoalSettingRepository) {
    /**
     * Only aimsListResult is set by this call.
     */
    suspend operator fun invoke(
        examId: Int,
        gradeId: Int
    ) = GoalSettingResult(
        aimsListResult = goalSettingRepository.aimsList(examId,gradeId)
    )
}
