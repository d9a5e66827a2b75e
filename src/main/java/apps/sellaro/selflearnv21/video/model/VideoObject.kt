/*
 * Gson maps a JSON response's message, status and nested video onto these classes through the
 * SerializedName keys.
 */
package apps.sellaro.selflearnv21.video.model

import com.google.gson.annotations.SerializedName

/**
 * video has no default and is non-null, so direct construction must supply it; status defaults to
 * false.
 */
data class VideoObject(

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("status")
    var status: Boolean? = false,

    @SerializedName("video")
    var video: Video
){
    /**
     * This nested Video is a separate type from the home-model Video that VideoData holds.
     */
    data class Video(

        @SerializedName("videoId")
        var videoId: Int? = null,

        @SerializedName("videoURL")
        var videoURL: String? = null,

        @SerializedName("description")
        var description: String? = null,

        @SerializedName("duration")
        var duration: String? = null,

        @SerializedName("thumbnail")
        var thumbnail: String? = null,

        @SerializedName("title")
        var title: String? = null
    )
}
