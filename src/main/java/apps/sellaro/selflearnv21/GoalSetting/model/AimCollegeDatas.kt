/*
 * One college row, filled by Gson from the keys named in each SerializedName tag.
 */
package apps.sellaro.selflearnv21.GoalSetting.model

import com.google.gson.annotations.SerializedName

/**
 * minScore is text, while maxScore is a number that starts at 0.
 */
data class AimCollegeDatas(

    @SerializedName("aimCollegeDataId") var aimCollegeDataId: Int? = null,
    @SerializedName("aimRank") var aimRank: Int? = null,
    @SerializedName("collegeName") var collegeName: String? = null,
    @SerializedName("minScore") var minScore: String? = null,
    @SerializedName("maxScore") var maxScore: Int?=0

)
