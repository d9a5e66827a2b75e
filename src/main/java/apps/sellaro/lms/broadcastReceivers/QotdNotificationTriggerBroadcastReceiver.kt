/*
 * Posts the question-of-the-day reminder when its broadcast fires. onReceive reads the alarm code
 * from the intent and the isTodayQuestionShown flag from shared_pref. If the question is unshown
 * or the code is not 11, it sets showTodayQuestionNotificationTriggered and calls
 * showNotification. ClearSharedPreferencesReceiver resets these same flags to false. Tapping the
 * notification opens SplashActivity with an extra that marks the tap.
 */
package apps.sellaro.lms.broadcastReceivers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import androidx.core.app.NotificationCompat
import apps.sellaro.lms.R
import apps.sellaro.lms.SplashActivity

class QotdNotificationTriggerBroadcastReceiver : BroadcastReceiver() {
    var isQuestionDialogShown = true
    private lateinit var sharedPreferences: SharedPreferences
    var userId: Int = 0

    override fun onReceive(context: Context?, intent: Intent?) {
        val alarmId = intent!!.getIntExtra("ALARM_REQUEST_CODE", 0)
        // Get a reference to SharedPreferences
        sharedPreferences = context!!.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        // A missing key reads as true. So with code 11 and no stored flag, nothing is posted,
        // while with code 5 the notification is posted whatever the flag says.
        isQuestionDialogShown = sharedPreferences.getBoolean("isTodayQuestionShown",true)
        userId = sharedPreferences.getInt("user_id", 0)
        if (!isQuestionDialogShown || alarmId!=11) {
            // Update SharedPreferences
            val editor = sharedPreferences.edit()
            editor.putBoolean("showTodayQuestionNotificationTriggered", true)
            editor.apply()
            showNotification(context, "Attempt the question now!", "Start your day with the most interesting question of the day")
        }
    }

    private fun showNotification(context: Context, title: String, message: String) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Create the NotificationChannel, but only on API 26+ because the NotificationChannel class is new
        // and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The builder below uses the same id "1", and creating a channel that already exists
            // keeps that channel.
            val channelId = "1"
            val channelName = "CH_ID"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelId, channelName, importance).apply {
                description = "Example Alarm"
            }
            notificationManager.createNotificationChannel(channel)
        }

        val notificationBuilder = NotificationCompat.Builder(context, "1")
            .setSmallIcon(R.mipmap.ic_launcher) // notification icon
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true) // dismiss the notification when it is tapped

        val notificationIntent = Intent(context, SplashActivity::class.java)
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // Add extra to notification intent to identify notification click
        notificationIntent.putExtra("isFromQuestionNotificationClick", true)

        val pendingIntentFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From API 31 a PendingIntent must declare its mutability, and ONE_SHOT lets it fire
            // only once.
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_ONE_SHOT
        } else {
            PendingIntent.FLAG_ONE_SHOT
        }

        val pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, pendingIntentFlags)
        notificationBuilder.setContentIntent(pendingIntent)

        val notification = notificationBuilder.build()
        // The id 1001 is fixed, so a later notification replaces the earlier one instead of
        // stacking.
        notificationManager.notify(1001, notification)
    }
}
