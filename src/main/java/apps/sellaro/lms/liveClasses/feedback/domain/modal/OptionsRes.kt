/*
 * Gson model of a feedback option in a server response, shaped like Options but with an extra _id
 * and nested OptionsResTwo entries.
 */
package apps.sellaro.lms.liveClasses.feedback.domain.modal

import com.google.gson.annotations.SerializedName

/**
 * The JSON key _id maps to the _Id property; options starts as an empty list when not passed to
 * the constructor.
 */
data class OptionsRes (

    @SerializedName("label"    ) var label    : String?        = null,
    @SerializedName("key"      ) var key      : String?        = null,
    @SerializedName("selected" ) var selected : Boolean?       = null,
    @SerializedName("title"    ) var title    : String?        = null,
    @SerializedName("_id"      ) var _Id     : String?        = null,
    @SerializedName("options"  ) var options  : ArrayList<OptionsResTwo> = arrayListOf()
)
