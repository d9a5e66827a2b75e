/*
 * Gson-mapped record describing one uploaded file resource: its size, extension, name and ids,
 * whether it is converting, how it is converted, the URLs for the file and its preview, its update
 * time and any error text.
 */
package apps.sellaro.lms.my_library.modal

import com.google.gson.annotations.SerializedName

/**
 * Each field is a nullable var defaulting to null except conversion, which starts as an empty
 * Conversion unless a JSON null replaces it.
 */
data class AgoraResource(
    @SerializedName("size")
    var size: String? = null,
    @SerializedName("ext")
    var ext: String? = null,
    @SerializedName("resourceName")
    var resourceName: String? = null,
    @SerializedName("resourceUuid")
    var resourceUuid: String? = null,
    @SerializedName("converting")
    var converting: Boolean? = null,
    @SerializedName("conversion")
    var conversion: Conversion? = Conversion(),
    @SerializedName("roomUuid")
    var roomUuid: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("previewUrl")
    var previewUrl: String? = null,
    @SerializedName("updateTime")
    var updateTime: String? = null,
    @SerializedName("error")
    var error: String? = null

)
