/*
 * Receives a question response that Gson decodes by the keys in the SerializedName annotations;
 * only the "questions" key maps to a differently named property, parentQuestion.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data

import com.google.gson.annotations.SerializedName

data class GetQuestionsResponse(
    @SerializedName("questions")
    var parentQuestion: ParentQuestion? = ParentQuestion(),
    @SerializedName("subTotals")
    var subTotals: SubTotals? = SubTotals(),
    @SerializedName("isNeetNewType")
    var isNeetNewType: Boolean? = null,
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
    var consolidateSubject: Boolean? = null
)
