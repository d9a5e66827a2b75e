/*
 * Each time an aims list arrives, this rebuilds the dummy recycler's BranchAdapter from the
 * activity's branch list and selected branch ids. A null id list becomes an empty one. The
 * AimsList passed in is not read.
 */
package apps.sellaro.selflearnv21.GoalSetting

import apps.sellaro.selflearnv21.GoalSetting.model.AimsList

internal class AimsListCallback(private val activity: GoalSettingActivity) : Function1<AimsList, Unit> {
    override fun invoke(ignoredAimsList: AimsList) {
        activity.binding.aimingRecyclerDummy.adapter = GoalSettingActivity.BranchAdapter(
            activity.getBranchList(),
            activity,
            activity,
            activity.getBranchesIdList() ?: ArrayList<Int>(),
            false
        )
    }

}
