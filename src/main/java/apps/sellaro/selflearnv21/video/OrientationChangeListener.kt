/*
 * Hands orientation back to the sensor once the device is physically turned to match the
 * orientation the activity was locked to. Each matching reading launches a lifecycle-scoped
 * coroutine, and the shared IntRef holds -1 when idle, 1 for portrait or 0 for landscape.
 */
package apps.sellaro.selflearnv21.video

import android.content.pm.ActivityInfo
import android.view.OrientationEventListener
import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OrientationChangeListener(
    private val activity: VideoPlayerActivity,
    private val previousOrientation: Ref.IntRef
) : OrientationEventListener(activity) {
    override fun onOrientationChanged(orientation: Int) {
        // Device held upright or upside down while the activity is locked to portrait
        val isPortrait = !(orientation <= 340 &&
            orientation >= 20 &&
            !(160 <= orientation && orientation < 201) ||
            activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
            )

        // Device held sideways while the activity is locked to landscape
        val isLandscape = ((250 <= orientation && orientation < 291) ||
            (70 <= orientation && orientation < 111)) &&
            activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE

        if (isPortrait || isLandscape) {
            activity.lifecycleScope.launch {
                if (previousOrientation.element == -1)
                    // For example, a reading of 0 degrees under a portrait lock stores 1, and 90
                    // degrees under a landscape lock stores 0.
                    previousOrientation.element = isPortrait.compareTo(false)
                delay(100)
                // Unlocks once per match: the first coroutine to resume resets the ref to -1, so
                // coroutines still waiting find no match.
                if (previousOrientation.element == isPortrait.compareTo(false)) {
                    previousOrientation.element = -1
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                }
            }
        }
    }
}
