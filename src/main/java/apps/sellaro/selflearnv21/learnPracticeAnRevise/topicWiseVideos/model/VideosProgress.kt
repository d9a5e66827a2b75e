/*
 * Records a user's watch state for one video, keyed by videoId.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model

import com.google.gson.annotations.SerializedName

/**
 * Counters and flags default to 0 or false rather than null, and isLiked and isDisLiked are
 * non-nullable Booleans.
 */
data class VideosProgress (
    @SerializedName("videoId") val videoId : Int? = null,
    @SerializedName("watchedContentInSecs") val watchedContentInSecs : Int? = 0,
    @SerializedName("isCompleted") val isCompleted : Boolean? = false,
    @SerializedName("isBookmarked") val isBookmarked : Boolean? = false,
    @SerializedName("isLastWatch") val isLastWatch: Boolean? = false,
    @SerializedName("isLiked") val isLiked: Boolean = false,
    @SerializedName("isDisLiked") val isDisLiked: Boolean = false
)
