/*
 * Applies a like/dislike response to the player screen: it sets both thumb icons, shows the like
 * count or a fallback label, and copies the flags onto the activity's current video.
 */
package apps.sellaro.selflearnv21.video

import android.util.Log
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.video.vsmodel.GetLikeDislikeForVs
import kotlin.text.toIntOrNull

class LikeStateUpdater(
    private val activity: VideoPlayerActivity
) {
    fun update(vs: GetLikeDislikeForVs) {
        // A null isLiked is treated like false and gets the ic_thumbsup icon, the same as an
        // explicit false.
        if (vs.isLiked == true) activity.binding.thumbsUp.setImageResource(R.drawable.ic_like)
        else activity.binding.thumbsUp.setImageResource(R.drawable.ic_thumbsup)
        if (vs.isDisliked == true) activity.binding.thumbsDown.setImageResource(R.drawable.ic_dislike)
        else activity.binding.thumbsDown.setImageResource(R.drawable.ic_thumbsdown)
        Log.d("videoUpdateLike", activity.video?.isLiked.toString())
        Log.d("videoUpdateIsDisLike", activity.video?.isDisLiked.toString())

        val likeCountString = vs.videoSolutionLikeCount.toString()
        // Anything that doesn't parse as an Int, such as "null", counts as 0, so a count of 0
        // shows "Like" while 12 shows "12".
        val likeCountInt = likeCountString.toIntOrNull() ?: 0

        val displayText = if (likeCountInt != 0 && likeCountString.isNotEmpty()) {
            likeCountString
        } else {
            "Like"
        }

        activity.binding.likesCount.setText(displayText)

        // If the activity has no current video, only the icons and label change.
        activity.video?.apply {
            isLiked = vs.isLiked ?: false
            isDisLiked = vs.isDisliked ?: false
        }
    }
}
