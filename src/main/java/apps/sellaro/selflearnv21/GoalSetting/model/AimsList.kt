/*
 * Wraps a response with a message, a status flag and a list of Data aims.
 */
package apps.sellaro.selflearnv21.GoalSetting.model

import com.google.gson.annotations.SerializedName

/**
 * data starts as an empty list rather than null.
 */
data class AimsList(

    @SerializedName("msg") var msg: String? = null,
    @SerializedName("data") var data: ArrayList<Data> = arrayListOf(),
    @SerializedName("status") var status: Boolean? = null
)
