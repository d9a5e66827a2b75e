/*
 * Leaf option for nested choices, mapped by Gson from the label, key and selected JSON keys.
 */
package apps.sellaro.lms.liveClasses.feedback.domain.modal

import com.google.gson.annotations.SerializedName

/**
 * selected defaults to false rather than null, unlike the other option classes.
 */
data class OptionsTwo (

    @SerializedName("label"    ) var label    : String?  = null,
    @SerializedName("key"      ) var key      : String?  = null,
    @SerializedName("selected" ) var selected : Boolean? = false
)
