/*
 * Models a created test read from JSON: nested question and subtotal objects plus optional paper
 * flags and section details.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so a missing key leaves questions and subTotals as empty objects
 * and the flags and strings null.
 */
data class CreatedTestData(
    @SerializedName("questions")
    var questions: ParentQuestion? = ParentQuestion(),
    @SerializedName("subTotals")
    var subTotals: SubTotals? = SubTotals(),
    @SerializedName("isNeetNewType")
    var isNEEtNewType: Boolean? = null,
    @SerializedName("isNTSE")
    var isNTSE: Boolean? = null,
    @SerializedName("isSCORENonMed")
    var isSCORENonMed: Boolean? = null,
    @SerializedName("sectionsExist")
    var sectionsExist: Boolean? = null,
    @SerializedName("sectionsInPapers")
    var sectionsInPapers: String? = null,
    @SerializedName("className")
    var className: String? = null,
    @SerializedName("consolidateSubject")
    var consolidateSubject: Boolean? = null,
)
