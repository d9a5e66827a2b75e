/*
 * Leaf option in a server response, holding label, key, selection flag and _id, all nullable and
 * null by default.
 */
package apps.sellaro.lms.liveClasses.feedback.domain.modal

import com.google.gson.annotations.SerializedName

data class OptionsResTwo (

    @SerializedName("label"    ) var label    : String?  = null,
    @SerializedName("key"      ) var key      : String?  = null,
    @SerializedName("selected" ) var selected : Boolean? = null,
    @SerializedName("_id"      ) var _Id     : String?  = null
)
