/*
 * This is the closed set of requests the goal-setting screen can send: four goal updates that each
 * carry an UpdateGoalStting payload, fetches for questions, aims, branches, colleges and rank
 * data, and saving or reading the pop-up result. Requests with no input are singleton objects.
 * Because the type is sealed, a when over it can be exhaustive.
 */
package apps.sellaro.selflearnv21.GoalSetting

import apps.sellaro.selflearnv21.GoalSetting.model.UpdateGoalStting

sealed class GoalSettingEvents {
  class UpdateGoalSetting(val updateGoalStting: UpdateGoalStting) : GoalSettingEvents()
  class UpdateGoalSettingCollege(val updateGoalStting: UpdateGoalStting) : GoalSettingEvents()
  class UpdateGoalSettingBranch(val updateGoalStting: UpdateGoalStting) : GoalSettingEvents()
  class UpdateGoalSettingRank(val updateGoalStting: UpdateGoalStting) : GoalSettingEvents()

  object GetQuestionsList : GoalSettingEvents()
  object GetAimsList : GoalSettingEvents()
  object GetBranchesList : GoalSettingEvents()
  class GetCollegesList(val aims: ArrayList<Int>) : GoalSettingEvents()
  class GetRankData(val maxRank: Int, val aim: String) : GoalSettingEvents()
  class UpdatePopUpResult(val interaction: String,val dnd: Boolean):GoalSettingEvents()
  object GetPopUpResult: GoalSettingEvents()
}
