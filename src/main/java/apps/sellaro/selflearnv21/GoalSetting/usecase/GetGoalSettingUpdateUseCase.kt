/*
 * Sends an UpdateGoalStting payload to the repository's goal update and returns the repository's
 * answer inside a GoalSettingResult.
 */
package apps.sellaro.selflearnv21.GoalSetting.usecase

import apps.sellaro.selflearnv21.GoalSetting.GoalSettingRepository
import apps.sellaro.selflearnv21.GoalSetting.GoalSettingResult
import apps.sellaro.selflearnv21.GoalSetting.model.UpdateGoalStting

class GetGoalSettingUpdateUseCase(private val goalSettingRepository: GoalSettingRepository) {
    /**
     * The payload goes through unchanged, and the answer is stored in updateGoalSeetingResult,
     * leaving the other fields at their defaults.
     */
    suspend operator fun invoke(
        updateGoalStting: UpdateGoalStting
    ) = GoalSettingResult(
        updateGoalSeetingResult = goalSettingRepository.updateGoal(updateGoalStting)
    )
}
