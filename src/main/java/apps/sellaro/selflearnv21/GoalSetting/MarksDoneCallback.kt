/*
 * Ends goal setting after a "marks" update. If the update succeeded, it sets the navigation
 * preference to "goal", opens MainActivity and finishes this activity.
 */
package apps.sellaro.selflearnv21.GoalSetting

import android.content.Intent

import apps.sellaro.selflearnv21.MainActivity
import apps.sellaro.selflearnv21.utils.SLSharedPreference

internal class MarksDoneCallback(private val activity: GoalSettingActivity) : Function1<Boolean?, Unit> {
    override fun invoke(marksUpdated: Boolean?) {
        if ("marks" == activity.getUpdateType()) {
            // The update type is reset before the result is checked, so a repeated delivery is
            // ignored even after a failed update.
            activity.setUpdateType("")
            if (marksUpdated!!) {
                SLSharedPreference.slNavigation= "goal"
                val intent = Intent(activity, MainActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
            }


        }
    }

}
