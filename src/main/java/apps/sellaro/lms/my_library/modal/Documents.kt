/*
 * Gson-mapped library document entry holding an admin-upload flag, thumbnail, source, name and
 * format, plus a nested AgoraResource that starts empty rather than null.
 */
package apps.sellaro.lms.my_library.modal

import com.google.gson.annotations.SerializedName

data class Documents(
    @SerializedName("isAdminUploaded")
    var isAdminUploaded: Boolean? = null,
    @SerializedName("thumbnail")
    var thumbnail: String? = null,
    @SerializedName("_id")
    var Id: String? = null,
    @SerializedName("src")
    var src: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("format")
    var format: String? = null,
    @SerializedName("agoraResource")
    var agoraResource: AgoraResource? = AgoraResource()


)
