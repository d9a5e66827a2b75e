/*
 * Click handler that saves the activity's current video to the server, then leaves the screen
 * through the back action.
 */
package apps.sellaro.selflearnv21.video

import android.view.View

class VideoSaveClickListener(
    private val screenName: String,
    private val activity: VideoPlayerActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Only the VIDEO_SOLUTION screen passes nearMcq = true.
        if (screenName == "VIDEO_SOLUTION") {
            activity.saveVideoOnServer(
                activity.video,
                nearMcq = true
            )
        } else {
            activity.saveVideoOnServer(activity.video)
        }
        activity.onBackPressed()
    }
}
