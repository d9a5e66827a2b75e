/*
 * After a "college" update, the next screen depends on the view model's cmsExamId: exam id 1 goes
 * straight to rank, and any other id goes to branch selection.
 */
package apps.sellaro.selflearnv21.GoalSetting

internal class CollegeCallback(private val activity: GoalSettingActivity) : Function1<Boolean?, Unit> {
    override fun invoke(ignoredUpdate: Boolean?) {
        if ("college" == activity.getUpdateType()) {
            if (activity.goalSettingViewModel.cmsExamId == 1) {
                activity.rankScreen()
            } else {
                activity.branchScreen()
            }
        }
    }

}
