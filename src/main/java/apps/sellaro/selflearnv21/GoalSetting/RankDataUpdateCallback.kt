/*
 * Forwards each rank-data update to the activity's updateRankInfo, along with its view model and
 * the leftValue fixed at construction.
 */
package apps.sellaro.selflearnv21.GoalSetting

import apps.sellaro.selflearnv21.GoalSetting.model.RankData

internal class RankDataUpdateCallback(
    private val activity: GoalSettingActivity,
    private val leftValue: Int
) : Function1<RankData?, Unit> {
    override fun invoke(updatedRankData: RankData?) {
        activity.updateRankInfo(activity.goalSettingViewModel, updatedRankData!!, leftValue)
    }

}
