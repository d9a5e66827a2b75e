/*
 * Parsed by Gson, links a uam exam and grade to a cms exam and grade by both name and numeric id.
 */
package apps.sellaro.selflearnv21.login.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so keys missing from the JSON leave the property
 * null.
 */
data class UamToCmsMappingResponse(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("uamExamName") var uamExamName: String? = null,
    @SerializedName("uamGradeName") var uamGradeName: String? = null,
    @SerializedName("cmsExamName") var cmsExamName: String? = null,
    @SerializedName("cmsGradeName") var cmsGradeName: String? = null,
    @SerializedName("uamExamId") var uamExamId: Int? = null,
    @SerializedName("uamGradeId") var uamGradeId: Int? = null,
    @SerializedName("cmsExamId") var cmsExamId: Int? = null,
    @SerializedName("cmsGradeId") var cmsGradeId: Int? = null
)
