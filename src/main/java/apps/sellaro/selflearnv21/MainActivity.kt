/*
 * Hosts the Compose UI: it sets up shared preferences, Heap and the secure-window flag, then shows
 * Nav inside the theme and window-insets provider. A receiver is registered in onCreate and
 * removed in onDestroy. It finishes the activity when a broadcast arrives whose action is this
 * activity's own class name.
 */
package apps.sellaro.selflearnv21

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.core.view.WindowCompat

import apps.sellaro.selflearnv21.navigation.Nav
import apps.sellaro.selflearnv21.ui.theme.SelfLearn_v21Theme
import apps.sellaro.selflearnv21.utils.SLSharedPreference

import com.google.accompanist.insets.ProvideWindowInsets
import com.heapanalytics.android.Heap
import com.heapanalytics.android.config.Options

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    /**
     * The intent filter already limits delivery to this action, and the check repeats it, so any
     * other intent is ignored.
     */
    private val finishMainActivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == PELROREX_TWO_ONE_MAIN_ACTIVITY) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first, because the screen-share check below reads from this instance.
        SLSharedPreference.setInstance(getSharedPreferences("sl21_shared_preference", Context.MODE_PRIVATE))
        WindowCompat.setDecorFitsSystemWindows(window, false)

        super.onCreate(savedInstanceState)
        // Heap starts with tracking disabled, and any exception is swallowed so that startup
        // continues.
        try {
            val heapOptions = Options().apply {
                disableTracking()
            }
            Heap.init(applicationContext, "YOUR_HEAP_APP_ID", heapOptions)
        } catch (_: Exception) {}

        // Unless screen sharing is enabled, FLAG_SECURE blocks screenshots and display on
        // non-secure screens.
        if (!SLSharedPreference.enableScreenShareFromFirebase()) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }

        setContent {
            ProvideWindowInsets {
                SelfLearn_v21Theme {
                    Surface(color = MaterialTheme.colorScheme.background) {
                        Nav()
                    }
                }
            }
        }

        val intentFilter = IntentFilter(PELROREX_TWO_ONE_MAIN_ACTIVITY)
        // The flags argument exists from API 33, and RECEIVER_NOT_EXPORTED stops other apps from
        // delivering this action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                finishMainActivityReceiver,
                intentFilter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            registerReceiver(finishMainActivityReceiver, intentFilter)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(finishMainActivityReceiver)
    }

}
