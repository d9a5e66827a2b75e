/*
 * Shows the live class feedback screen for the subject and class id passed in the launching
 * intent, and watches the default network while the activity exists. After the first callback has
 * armed the flag, any later gain or loss of the default network restarts the app at MainActivity
 * in a fresh task. The callback is kept in a field so onDestroy can unregister it.
 */
package apps.sellaro.lms.liveClasses.feedback

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.compose.rememberNavController

import apps.sellaro.lms.liveClasses.feedback.presentation.LiveClassFeedbackScreen

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class LiveclassesFeedbackActivity : Hilt_LiveclassesFeedbackActivity() {
    /**
     * Set once the first callback has arrived, or set from the start when there is no network;
     * while it is false, callbacks only arm it.
     */
    var networkListnereTriggered = false
     var hasOtherUpcomingClasses = false
    /**
     * Stays null until the coroutine has registered a callback, so onDestroy unregisters only what
     * was registered.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerDefaultNetworkCallback reports the current default network soon after
        // registration, so the first onAvailable or onLost only arms the flag. With no network at
        // start none comes, so the flag starts armed.
        GlobalScope.launch(Dispatchers.Main) {
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    if (networkListnereTriggered) {
                        // Redirect to MainActivity
                        val intent = Intent(Intent.ACTION_VIEW)
                        // MainActivity is named by a string, so renaming that class is not caught
                        // at compile time.
                        intent.setClassName(this@LiveclassesFeedbackActivity, "apps.sellaro.lms.MainActivity")
                        // Clearing the task finishes this activity and its back stack, so Back
                        // does not return to the feedback screen.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        this@LiveclassesFeedbackActivity.startActivity(intent)
                    } else {
                        networkListnereTriggered = true
                    }
                    }
                override fun onLost(network: Network) {
                    if (networkListnereTriggered) {
                        // Redirect to MainActivity
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setClassName(this@LiveclassesFeedbackActivity, "apps.sellaro.lms.MainActivity")
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        this@LiveclassesFeedbackActivity.startActivity(intent)
                    } else {
                        networkListnereTriggered = true
                    }
                    }
            }
            // Stored before registering so a later onDestroy can find it.
            networkCallback = callback
            networkListnereTriggered = connectivityManager.activeNetwork == null
            connectivityManager.registerDefaultNetworkCallback(callback)
        }
        setContent {
            // A missing extra becomes the text "null" through toString on the nullable value; the
            // last lambda finishes the activity.
            LiveClassFeedbackScreen(navController =rememberNavController(),selectedSubject = (intent.getStringExtra("selectedSubject")).toString(), classId = (intent.getStringExtra("classId")).toString(), {
                finish()
            })
        }

    }

    override fun onDestroy() {
        // The callback captures this activity, so it is unregistered and the reference is dropped
        // here.
        networkCallback?.let {
            (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it)
        }
        networkCallback = null
        super.onDestroy()
    }
}
