/*
 * Request body identifying a student, exam and grade within a tenant and subtenant. Every field is
 * nullable and defaults to null.
 */
package apps.sellaro.selflearnv21.api

import com.google.gson.annotations.SerializedName

data class SearchIntroPopUpPayload(
    @SerializedName("examId")
    var examId: String? = null,
    @SerializedName("gradeId")
    var gradeId: String? = null,
    @SerializedName("studentId")
    var studentId: String? = null,
    @SerializedName("tenantId")
    var tenantId: String? = null,
    @SerializedName("subtenantId")
    var subtenantId: String? = null
)
