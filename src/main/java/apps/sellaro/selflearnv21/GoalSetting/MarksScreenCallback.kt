/*
 * Shows the marks screen on every call, without checking the update type or the value.
 */
package apps.sellaro.selflearnv21.GoalSetting

internal class MarksScreenCallback(private val activity: GoalSettingActivity) : Function1<Boolean?, Unit> {
    override fun invoke(ignoredUpdate: Boolean?) {
        activity.marksScreen()
    }

}
