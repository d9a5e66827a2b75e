/*
 * Holds one playlist parsed by Gson, with its type, id, title and list of Video items.
 */
package apps.sellaro.lms.pelroRex.domain.modal

import com.google.gson.annotations.SerializedName
import com.pelrorex.ui.video.model.Video

/**
 * Missing JSON keys leave fields null, and the JSON key "videos" fills the property named video.
 */
data class Playlists(
    @SerializedName("playlistTypeId") var playlistTypeId: Int? = null,
    @SerializedName("playlistType") var playlistType: String? = null,
    @SerializedName("playlistId") var playlistId: Int? = null,
    @SerializedName("playListTitle") var playListTitle: String? = null,
    @SerializedName("videos") var video: ArrayList<Video>? = null
)
