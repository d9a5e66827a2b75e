/*
 * Holds one optional Resource-wrapped result per goal-setting operation: aims, branches, colleges,
 * questions, goal update, rank data, and popup fetch and update. Each field defaults to null, so
 * an instance can set only some results, and copy() replaces one while keeping the others.
 */
package apps.sellaro.selflearnv21.GoalSetting

import apps.sellaro.selflearnv21.GoalSetting.model.AimsList
import apps.sellaro.selflearnv21.GoalSetting.model.CollegeData
import apps.sellaro.selflearnv21.GoalSetting.model.QuestionsList
import apps.sellaro.selflearnv21.GoalSetting.model.RankData
import apps.sellaro.selflearnv21.home.model.PopUpResult
import apps.sellaro.selflearnv21.utils.Resource

/**
 * Branches reuse the AimsList type, so aimsListResult and branchesListResult take the same
 * payload.
 */
data class GoalSettingResult (
    val aimsListResult: Resource<AimsList>? = null,
    val branchesListResult: Resource<AimsList>? = null,
    val collegesListResult: Resource<CollegeData>? = null,
    val questionsListResult: Resource<QuestionsList>? = null,
    val updateGoalSeetingResult: Resource<Boolean>? = null,
    val getRankData: Resource<RankData>? = null,
    val getPopUpResult: Resource<PopUpResult>? = null,
    val updatePopUpResult: Resource<Boolean>? = null,
)
