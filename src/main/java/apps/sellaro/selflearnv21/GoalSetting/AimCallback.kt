/*
 * Moves goal setting on to the college screen, but only when the activity's update type is "aim".
 */
package apps.sellaro.selflearnv21.GoalSetting

internal class AimCallback(private val activity: GoalSettingActivity) : Function1<Boolean?, Unit> {
    override fun invoke(ignoredUpdate: Boolean?) {
        if ("aim" == activity.getUpdateType()) {
            activity.collegeScreen()

        }
    }

}
