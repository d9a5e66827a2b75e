/*
 * When a broadcast arrives, resets the three daily-question flags in the shared_pref file to
 * false, so the question and its notification can trigger again.
 */
package apps.sellaro.lms.broadcastReceivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

class ClearSharedPreferencesReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Get a reference to SharedPreferences
        val sharedPreferences = context!!.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        clearPreferences(sharedPreferences!!)
    }

    fun clearPreferences(sharedPreferences: SharedPreferences) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("isTodayQuestionShown", false)
        editor.putBoolean("isTodayQuestionScheduleLater",false)
        editor.putBoolean("showTodayQuestionNotificationTriggered",false)
        // apply updates the in-memory values at once and writes to disk in the background.
        editor.apply()
    }
}
