/*
 * Wraps the repository's college lookup, based on an exam and the selected aims, in a
 * GoalSettingResult.
 */
package apps.sellaro.selflearnv21.GoalSetting.usecase

import apps.sellaro.selflearnv21.GoalSetting.GoalSettingRepository
import apps.sellaro.selflearnv21.GoalSetting.GoalSettingResult

class GetGoalSettingCollegesUseCase(private val goalSettingRepository: GoalSettingRepository) {
    /**
     * The nullable limit is passed through unchanged, and only collegesListResult is filled.
     */
    suspend operator fun invoke(
        examId: Int,
        aims: ArrayList<Int>,
        limit: Int?
    ) = GoalSettingResult(
        collegesListResult = goalSettingRepository.getCollegesByAims(examId,aims,limit)
    )
}
