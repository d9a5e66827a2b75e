package apps.sellaro.selflearnv21.video.vsmodel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A video solution's like count and the learner's own like or dislike of it.
 */
@Keep
data class GetLikeDislikeForVs(
    @SerializedName("isLiked") var isLiked: Boolean? = null,
    @SerializedName("isDisliked") var isDisliked: Boolean? = null,
    @SerializedName("videoSolutionLikeCount") var videoSolutionLikeCount: Long? = null
)
