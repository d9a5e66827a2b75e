/*
 * Gson-mapped answers to goal-setting questions: chosen aim, college and branch id lists, a
 * selected range, and tenth and twelfth scores as percentage or GPA, each with a type string.
 */
package apps.sellaro.selflearnv21.GoalSetting.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the id lists start empty and the scalar answers start null.
 */
data class QuestionResponse(
    @SerializedName("aimId")
    var aimId: ArrayList<Int> = arrayListOf(),
    @SerializedName("aimCollegeIds")
    var aimCollegeIds: ArrayList<Int> = arrayListOf(),
    @SerializedName("branchesIds")
    var branchesIds: ArrayList<Int> = arrayListOf(),
    @SerializedName("selectedRange")
    var selectedRange: Int? = null,
    @SerializedName("tenPercentage")
    var tenPercentage: Float? = null,
    @SerializedName("tenGpa")
    var tenGpa: Float? = null,

    @SerializedName("twelvePercentage")
    var twelvePercentage: Float? = null,

    @SerializedName("twelveGpa")
    var twelveGpa: Float? = null,

    @SerializedName("twelveType")
    var twelveType: String? = null,

    @SerializedName("tenthType")
    var tenthType: String? = null,

    )
