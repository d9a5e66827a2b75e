/*
 * Wraps the repository's branch lookup for an exam and grade in a GoalSettingResult.
 */
package apps.sellaro.selflearnv21.GoalSetting.usecase

import apps.sellaro.selflearnv21.GoalSetting.GoalSettingRepository
import apps.sellaro.selflearnv21.GoalSetting.GoalSettingResult

class GetGoalSettingBranchesUseCase(private val goalSettingRepository: GoalSettingRepository) {
    /**
     * Only branchesListResult is set, and the other fields keep their default values.
     */
    suspend operator fun invoke(
        examId: Int,
        gradeId: Int
    ) = GoalSettingResult(
        branchesListResult = goalSettingRepository.getBranches(examId,gradeId)
    )
}
