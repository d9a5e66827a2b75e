/*
 * Response holding the target colleges, a default rank, a status and a message.
 */
package apps.sellaro.selflearnv21.GoalSetting.model

import com.google.gson.annotations.SerializedName

/**
 * defaultRank is a Float, unlike the Int aimRank on each college entry.
 */
data class CollegeData(

    @SerializedName("aimCollegeDatas") var aimCollegeDatas: ArrayList<AimCollegeDatas> = arrayListOf(),
    @SerializedName("defaultRank") var defaultRank: Float? = null,
    @SerializedName("status") var status: Boolean? = null,
    @SerializedName("message") var message: String? = null

)
