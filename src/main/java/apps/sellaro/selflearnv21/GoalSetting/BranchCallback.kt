/*
 * After a "branch" update, this turns off skip-this-step and shows the rank screen. The passed
 * value is ignored.
 */
package apps.sellaro.selflearnv21.GoalSetting

internal class BranchCallback(private val activity: GoalSettingActivity) : Function1<Boolean?, Unit> {
    override fun invoke(ignoredUpdate: Boolean?) {
        if ("branch" == activity.getUpdateType()) {
            activity.isSkipThisStepEnabled(false)

            activity.rankScreen()

        }
    }

}
