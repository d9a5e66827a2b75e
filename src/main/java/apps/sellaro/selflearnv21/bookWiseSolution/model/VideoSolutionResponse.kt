/*
 * Wraps a server reply with a message, a status flag and one video solution, which defaults to an
 * empty instance rather than null.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.model

import com.google.gson.annotations.SerializedName

data class VideoSolutionResponse(
    @SerializedName("msg")
    var msg: String? = null,
    @SerializedName("data")
    var data: VideoSolutionObj? = VideoSolutionObj(),
    @SerializedName("status")
    var status: Boolean? = null,
)
