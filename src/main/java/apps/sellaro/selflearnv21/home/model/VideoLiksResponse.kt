package apps.sellaro.selflearnv21.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A video's like count and the learner's own like or dislike of it.
 */
@Keep
data class VideoLiksResponse(
    @SerializedName("isLiked") var isLiked: Boolean? = null,
    @SerializedName("isDisliked") var isDisliked: Boolean? = null,
    @SerializedName("likeCount") var likeCount: String? = null
)
