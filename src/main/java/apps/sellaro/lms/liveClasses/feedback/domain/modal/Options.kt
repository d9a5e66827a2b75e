/*
 * Gson model of one feedback option, which can nest its own sub-options as OptionsTwo entries.
 */
package apps.sellaro.lms.liveClasses.feedback.domain.modal

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var except options, which defaults to an empty list when omitted from
 * the constructor.
 */
data class Options (

    @SerializedName("label"    ) var label    : String?        = null,
    @SerializedName("key"      ) var key      : String?        = null,
    @SerializedName("selected" ) var selected : Boolean?       = null,
    @SerializedName("title"    ) var title    : String?        = null,
    @SerializedName("options"  ) var options  : ArrayList<OptionsTwo> = arrayListOf()

)
