/*
 * Holds a class type's kind, url and id, each filled by Gson from its JSON key.
 */
package apps.sellaro.lms.liveClasses.feedback.domain.modal

import com.google.gson.annotations.SerializedName

data class ClassType(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("_id")
    var _id: String? = null,
)
