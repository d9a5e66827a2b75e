/*
 * Returns a user-chosen orientation lock to the sensor once the device has been held in the locked
 * orientation for about 700 ms. The shared Ref.IntRef holds the pending target: 1 for portrait, 0
 * for landscape and -1 for none. Repeated callbacks launch many coroutines, but after the delay
 * only one that still matches clears the value and sets SENSOR.
 */
package com.pelrorex.ui.video

import android.content.pm.ActivityInfo
import androidx.lifecycle.lifecycleScope
import android.view.OrientationEventListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoOrientationListener(private val activity: VideoPlayerActivity, private val previousOrientation: Ref.IntRef) : OrientationEventListener(activity) {
    override fun onOrientationChanged(orientation: Int) {
        // Device held upright while the activity is locked to user portrait, or sideways while locked to user landscape
        val portrait = (orientation > 340 || orientation < 20 || (160 <= orientation && orientation < 201)) && activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        val landscape = ((70 <= orientation && orientation < 111) || (250 <= orientation && orientation < 291)) && activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE

        // Portrait means near 0° or 180° (above 340, below 20, or 160 to 200). Landscape means
        // near 90° or 270° (70 to 110 or 250 to 290).
        if (portrait || landscape) {
            activity.lifecycleScope.launch {
                if (previousOrientation.element == -1) previousOrientation.element = if (portrait) 1 else 0
                delay(700)
                if (previousOrientation.element == if (portrait) 1 else 0) {
                    previousOrientation.element = -1

                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR

                }

            }
        }
    }
}
