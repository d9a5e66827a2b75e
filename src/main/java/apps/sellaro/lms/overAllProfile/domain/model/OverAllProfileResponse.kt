/*
 * Gson model of the statistics response. Defaults give an empty subject list and a blank
 * TotalStats.
 */
package apps.sellaro.lms.overAllProfile.domain.model

import com.google.gson.annotations.SerializedName

data class OverAllProfileResponse(
    @SerializedName("subjectWiseStat")
    var subjectWiseStat: ArrayList<SubjectWiseStat> = arrayListOf(),
    @SerializedName("totalStats")
    var totalStats: TotalStats? = TotalStats()
)
