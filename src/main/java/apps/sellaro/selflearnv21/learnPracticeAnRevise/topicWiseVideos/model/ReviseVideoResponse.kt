/*
 * Wraps a revise-video reply in a status flag, a message and a list of Video items that starts out
 * empty rather than null.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model

import apps.sellaro.selflearnv21.home.model.Video

import com.google.gson.annotations.SerializedName

data class ReviseVideoResponse(
    @SerializedName("status") val status: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data:ArrayList<Video> = ArrayList<Video>()
)
