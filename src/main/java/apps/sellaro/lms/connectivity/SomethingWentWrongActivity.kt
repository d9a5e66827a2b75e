/*
 * Shows an error screen chosen by the "issue_id" intent extra and decides when it may close, using
 * live connectivity from the injected monitor. Inside setContent the monitor's isConnected flow is
 * collected as state; an effect keyed on it closes the screen by itself for the no-internet issue,
 * and the close and retry buttons share one lambda that closes it only when connected. Both
 * closing paths reset "is_device_booted" in "shared_pref" before finish(). Re-login clears the
 * time-tampered flag and then runs a package-manager clear of the app's data.
 */
package apps.sellaro.lms.connectivity

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import apps.sellaro.lms.core.util.Constants
import apps.sellaro.lms.offlineTestAttempt.OfflineTestAttemptUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The generated Hilt base class injects fields during super.onCreate, so
 * internetConnectivityMonitor is ready once that call returns.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SomethingWentWrongActivity : Hilt_SomethingWentWrongActivity() {

    private var isInternetConnected: Boolean = false

    @Inject
    lateinit var internetConnectivityMonitor: InternetConnectivityMonitor

    /**
     * Assigned in onCreate before setContent, and the reLogin callback reads it.
     */
    private lateinit var sharedPreferences: SharedPreferences


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Connectivity is collected as state inside the content. The LaunchedEffect key and the
        // close check below both use this value.
        sharedPreferences = getSharedPreferences("shared_pref", MODE_PRIVATE)
        setContent {
            val isInternetConnect by internetConnectivityMonitor.isConnected.collectAsState()
            val issueId = intent.getIntExtra("issue_id", -1)
            val timeDiffSinceReboot = intent.getLongExtra("actual_time_since_reboot", 0)

            isInternetConnected = isInternetConnect

            // for internet ok back
            LaunchedEffect(isInternetConnect) {
                if (isInternetConnect) {
                    if (issueId == Constants.NO_INTERNET_CONNECTION) {
                        // The monitor's state alone does not close the screen;
                        // isInternetConnectionActive must also return true.
                        val isInternetConnected =
                            OfflineTestAttemptUtils.isInternetConnectionActive()
                        if (isInternetConnected) {
                            getSharedPreferences("shared_pref", MODE_PRIVATE).edit()
                                .putBoolean("is_device_booted", false).apply()
                            finish()
                        }
                    }
                }
            }

            // For example, connected with DEVICE_BOOTED_WITH_NO_INTERNET resets the flag and
            // finishes; any other issue or no connection only shows a toast. Unlike the effect,
            // this path skips the second check.
            val closeIconClick = {
                if (isInternetConnect && (issueId == Constants.NO_INTERNET_CONNECTION || issueId == Constants.DEVICE_BOOTED_WITH_NO_INTERNET)) {
                    getSharedPreferences("shared_pref", MODE_PRIVATE).edit()
                        .putBoolean("is_device_booted", false).apply()
                    finish()
                } else {
                    Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show()
                }
            }
            SomethingWentWrongScreen(
                issueId = issueId,
                closeIconClick = {
                    closeIconClick()
                },
                retryClick = {
                    closeIconClick()
                },
                checkNow = {
                  finish()
                },
                reLogin = {
                    sharedPreferences.edit().putBoolean(Constants.IS_TIME_TAMPERED, false)
                        .apply()
                    // Clear the app's data through the package manager
                    lifecycleScope.launch {
                        // exec starts the command without waiting for it; a failure to start it is
                        // only logged.
                        try {
                            Runtime.getRuntime()
                                .exec("pm clear ${application.applicationContext.packageName}")
                        } catch (e: Exception) {
                            Log.d("error_clear", "" + e.message)
                        }
                    }
                    Log.d("testingRelogin", "true")
                }
            )
        }
    }
}
