/*
 * Each time college data arrives, this rebuilds the dummy recycler's CollegesAdapter from the
 * activity's colleges list and selected college ids. A null id list becomes an empty one. The
 * CollegeData passed in is not read.
 */
package apps.sellaro.selflearnv21.GoalSetting

import apps.sellaro.selflearnv21.GoalSetting.model.CollegeData

internal class CollegeDataCallback(private val activity: GoalSettingActivity) : Function1<CollegeData, Unit> {
    override fun invoke(ignoredCollegeData: CollegeData) {
        activity.binding.aimingRecyclerDummy.adapter = GoalSettingActivity.CollegesAdapter(
            activity.getCollegesList(),
            activity,
            activity,
            activity.getCollegesIdList() ?: ArrayList<Int>(),
            false
        )
    }

}
