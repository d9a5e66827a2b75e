/*
 * Gson model of one library video, giving its id, source, thumbnail, name and format as nullable
 * strings plus an upload flag.
 */
package apps.sellaro.lms.my_library.modal

import com.google.gson.annotations.SerializedName

/**
 * Only agoraResource defaults to a new AgoraResource instead of null.
 */
data class Videos(
    @SerializedName("isAdminUploaded")
    var isAdminUploaded: Boolean? = null,
    @SerializedName("thumbnail")
    var thumbnail: String? = null,
    @SerializedName("_id")
    var videosId: String? = null,
    @SerializedName("src")
    var src: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("format")
    var format: String? = null,
    @SerializedName("agoraResource")
    var agoraResource: AgoraResource? = AgoraResource()
)
