/*
 * Gson-mapped rank data: mark and percentile bounds as nullable ints, a percentile kept as a
 * string, and the matching colleges.
 */
package apps.sellaro.selflearnv21.GoalSetting.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, including the colleges list.
 */
data class RankData(
    @SerializedName("minMarks")
    var minMarks: Int? = null,
    @SerializedName("maxMarks")
    var maxMarks: Int? = null,
    @SerializedName("minPercentile")
    var minPercentile: Int? = null,
    @SerializedName("maxPercentile")
    var maxPercentile: Int? = null,
    @SerializedName("percentile")
    var percentile: String? = null,
    @SerializedName("colleges")
    var colleges: ArrayList<RankCollege>? = null
)
