package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The recorded classes recommended beside the one being watched.
 */
data class VideoRecommendationsResponse(
    @SerializedName("data")
    var data: MutableList<VideoRecommendationsData>? = null
)
