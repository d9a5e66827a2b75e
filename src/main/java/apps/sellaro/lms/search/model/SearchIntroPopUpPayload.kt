/*
 * Gson-mapped payload of exam, grade, student, tenant and subtenant ids, each a nullable String
 * defaulting to null.
 */
package apps.sellaro.lms.search.model

import com.google.gson.annotations.SerializedName

/**
 * By default Gson leaves null ids out of the serialized JSON.
 */
data class SearchIntroPopUpPayload (
    @SerializedName("examId")
    var examId : String? =null,
    @SerializedName("gradeId")
    var gradeId : String ?= null,
    @SerializedName("studentId")
    var studentId : String ? = null,
    @SerializedName("tenantId")
    var  tenantId : String ? = null,
    @SerializedName("subtenantId")
    var  subtenantId : String ? = null, )
