/*
 * Groups eight goal-setting use cases into one value, with one property per operation: fetching
 * goal data, branches, colleges, questions and rank data, updating goals, and reading and updating
 * popup results. No field has a default, so every use case must be supplied when an instance is
 * built.
 */
package apps.sellaro.selflearnv21.GoalSetting

import apps.sellaro.selflearnv21.GoalSetting.usecase.GetGoalSettingBranchesUseCase
import apps.sellaro.selflearnv21.GoalSetting.usecase.GetGoalSettingCollegesUseCase
import apps.sellaro.selflearnv21.GoalSetting.usecase.GetGoalSettingQuestionsUseCase
import apps.sellaro.selflearnv21.GoalSetting.usecase.GetGoalSettingRankDataUseCase
import apps.sellaro.selflearnv21.GoalSetting.usecase.GetGoalSettingUpdateUseCase
import apps.sellaro.selflearnv21.GoalSetting.usecase.GetGoalSettingUseCase
import apps.sellaro.selflearnv21.GoalSetting.usecase.GetPopupResultUseCase
import apps.sellaro.selflearnv21.GoalSetting.usecase.UpdatePopupResultUseCase

/**
 * Positional construction follows declaration order, with branchList last rather than next to the
 * other fetches; as a data class, equality compares all eight fields.
 */
data class GoalSettingUseCase (
    val getGoalSettingUseCase: GetGoalSettingUseCase,
    val getCollegesUseCase: GetGoalSettingCollegesUseCase,
    val getQuestionsUseCase: GetGoalSettingQuestionsUseCase,
    val updateGoalSettingUseCase: GetGoalSettingUpdateUseCase,
    val getRankData: GetGoalSettingRankDataUseCase,
    val popUpResult: GetPopupResultUseCase,
    val updatePopUpResult: UpdatePopupResultUseCase,
    val branchList : GetGoalSettingBranchesUseCase
)
