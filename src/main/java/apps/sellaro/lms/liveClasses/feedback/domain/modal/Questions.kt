/*
 * Gson model of a feedback question, holding a title and a list of Options that is empty by
 * default.
 */
package apps.sellaro.lms.liveClasses.feedback.domain.modal

import com.google.gson.annotations.SerializedName

data class Questions (

    @SerializedName("title"   ) var title   : String?         = null,
    @SerializedName("options" ) var options : ArrayList<Options> = arrayListOf()
)
