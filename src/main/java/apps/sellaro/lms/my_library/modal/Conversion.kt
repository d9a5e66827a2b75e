/*
 * Gson-mapped conversion settings nested in AgoraResource, holding a type string and a nullable
 * preview flag.
 */
package apps.sellaro.lms.my_library.modal

import com.google.gson.annotations.SerializedName

data class Conversion(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("preview")
    var preview: Boolean? = null

)
