/*
 * Shows a like/dislike response on the video player screen. The response flags choose the
 * thumbs-up and thumbs-down icons, and the count sets the likes label. The flags are then stored
 * on the activity's current video, so the two log lines above that step print the video's previous
 * state.
 */
package apps.sellaro.selflearnv21.video

import android.util.Log

import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.home.model.VideoLiksResponse

class UpdateLikesHandler(private val activity: VideoPlayerActivity) {

    fun handle(response: VideoLiksResponse) {

        if (response.isLiked==true)

            activity.binding.thumbsUp.setImageResource(R.drawable.ic_like)
        else
            activity.binding.thumbsUp.setImageResource(R.drawable.ic_thumbsup)

        if (response.isDisliked==true)
            activity.binding.thumbsDown.setImageResource(R.drawable.ic_dislike)
        else
            activity.binding.thumbsDown.setImageResource(R.drawable.ic_thumbsdown)

        Log.d("videoUpdateLike", activity.video?.isLiked.toString())
        Log.d("videoUpdateIsDisLike", activity.video?.isDisLiked.toString())




        // A missing, non-numeric or zero count shows "Like". For example, "12" shows 12, while "0"
        // or "abc" shows "Like".
        activity.binding.likesCount.text = if ((response.likeCount?.toLongOrNull()?:0L)!=0L)
          if(response.likeCount!!.isNullOrEmpty()) "Like" else  response.likeCount
        else
            "Like"
        activity.video?.apply {
            // Null flags in the response are stored as false.
            isLiked=response.isLiked?:false
            isDisLiked=response.isDisliked?:false
        }
    }

}
