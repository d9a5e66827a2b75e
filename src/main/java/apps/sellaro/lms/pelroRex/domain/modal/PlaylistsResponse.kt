/*
 * Wraps a Gson-parsed list of Playlists with a status flag and message text.
 */
package apps.sellaro.lms.pelroRex.domain.modal

import com.google.gson.annotations.SerializedName

data class PlaylistsResponse(
    @SerializedName("playlists") var playlists: ArrayList<Playlists>? = null,
    @SerializedName("status") var status: Boolean? = null,
    @SerializedName("msg") var msg: String? = null
)
