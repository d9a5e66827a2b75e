/*
 * Gson model of a progress reply: a message, a status flag and a list of Data entries that stays
 * empty when absent.
 */
package apps.sellaro.selflearnv21.practiceInRevise.model

import com.google.gson.annotations.SerializedName

data class GetPracticeProgressResponse(
    @SerializedName("msg")
    var msg: String? = null,
    @SerializedName("data")
    var data: ArrayList<Data> = arrayListOf(),
    @SerializedName("status")
    var status: Boolean? = null
)
