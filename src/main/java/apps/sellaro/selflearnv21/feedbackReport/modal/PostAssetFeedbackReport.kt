/*
 * Carries a feedback report on one asset, written by Gson under JSON keys that match each property
 * name.
 */
package apps.sellaro.selflearnv21.feedbackReport.modal

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every property has a default, so an empty report can be built and filled in; option ids start as
 * an empty list, not null.
 */
data class PostAssetFeedbackReport(
    @SerializedName("assetTypeId")
    var assetTypeId: Int? = null,
    @SerializedName("assetId")
    var assetId: String? = null,
    @SerializedName("userReportOptionIds")
    var userReportOptionIds: ArrayList<Int> = ArrayList(),
    @SerializedName("examId")
    var examId: Int? = null,
    @SerializedName("gradeId")
    var gradeId: Int? = null,
    @SerializedName("userMessage")
    var userMessage: String? = null,
    @SerializedName("feedBack")
    var feedBack: Boolean? = null,
)
