/*
 * Describes one presentation file inside a Notes record, read from JSON by Gson.
 */
package apps.sellaro.lms.my_library.modal

import com.google.gson.annotations.SerializedName

/**
 * The "_id" key maps to presentationsId, and agoraResource defaults to a new AgoraResource, while
 * every other field defaults to null.
 */
data class Presentations(
    @SerializedName("isAdminUploaded") var isAdminUploaded: Boolean? = null,
    @SerializedName("thumbnail"      ) var thumbnail      : String?  = null,
    @SerializedName("_id"            ) var presentationsId         : String?  = null,
    @SerializedName("src"            ) var src            : String?  = null,
    @SerializedName("name"           ) var name           : String?  = null,
    @SerializedName("format"         ) var format         : String?  = null,
    @SerializedName("agoraResource"  ) var agoraResource  : AgoraResource?  = AgoraResource()
)
