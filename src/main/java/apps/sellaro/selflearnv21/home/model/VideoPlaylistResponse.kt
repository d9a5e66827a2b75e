package apps.sellaro.selflearnv21.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The playlists of a playlist type, each with its videos. */
@Keep
data class VideoPlaylistResponse(
    @SerializedName("data") var data: ArrayList<VideoPlaylistData>? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("status") var status: Boolean? = null
)

@Keep
data class VideoPlaylistData(
    @SerializedName("videos") var videos: ArrayList<Video>? = null
)
