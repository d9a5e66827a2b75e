package apps.sellaro.selflearnv21.GoalSetting.usecase

import apps.sellaro.selflearnv21.GoalSetting.GoalSettingRepository
import apps.sellaro.selflearnv21.GoalSetting.GoalSettingResult

class UpdatePopupResultUseCase (
    private val goalSettingRepository: GoalSettingRepository
){
    suspend operator fun invoke(
        examId: Int,
        gradeId: Int,
        interaction:String,
        dnd:Boolean

    ): GoalSettingResult {
        // Arguments are passed in the same order the repository declares them. The returned value
        // fills only updatePopUpResult.
        val content = goalSettingRepository.saveLastGoalPopUpAction(
            examId,
            gradeId,
            interaction,
            dnd
        )
        return GoalSettingResult(
            updatePopUpResult = content
        )
    }
}
