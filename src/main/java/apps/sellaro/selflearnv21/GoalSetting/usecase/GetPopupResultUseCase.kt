package apps.sellaro.selflearnv21.GoalSetting.usecase

import apps.sellaro.selflearnv21.GoalSetting.GoalSettingRepository
import apps.sellaro.selflearnv21.GoalSetting.GoalSettingResult

class GetPopupResultUseCase(
    private val goalSettingRepository: GoalSettingRepository
){
    suspend operator fun invoke(
        examId: Int,
        gradeId: Int

    ): GoalSettingResult {
        val content = goalSettingRepository.getLastGoalPopUpAction(
            examId,
            gradeId
        )
        // Only getPopUpResult is filled here; every other GoalSettingResult field keeps its
        // constructor default.
        return GoalSettingResult(
            getPopUpResult = content
        )
    }
}
