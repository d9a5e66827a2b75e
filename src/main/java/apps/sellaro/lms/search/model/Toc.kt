/*
 * Describes one mapping of an exam, subject, chapter and topic to a tenant, subtenant and grade,
 * which Gson reads from JSON through the @SerializedName keys.
 */
package apps.sellaro.lms.search.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so a key missing from the JSON stays
 * null, and the defaults give the class a no-arg constructor.
 */
data class Toc(
    @SerializedName("mappingId")
    var mappingId: Int? = null,
    @SerializedName("examId")
    var examId: Int? = null,
    @SerializedName("examName")
    var examName: String? = null,
    @SerializedName("subjectId")
    var subjectId: Int? = null,
    @SerializedName("chapterId")
    var chapterId: Int? = null,
    @SerializedName("chapterName")
    var chapterName: String? = null,
    @SerializedName("topicId")
    var topicId: Int? = null,
    @SerializedName("topicName")
    var topicName: String? = null,
    @SerializedName("tenantId")
    var tenantId: Int? = null,
    @SerializedName("tenant")
    var tenant: String? = null,
    @SerializedName("subtenantId")
    var subtenantId: Int? = null,
    @SerializedName("subtenant")
    var subtenant: String? = null,
    @SerializedName("gradeId")
    var gradeId: Int? = null,
    @SerializedName("grade")
    var grade: String? = null,
    @SerializedName("isApplicable")
    var isApplicable: Boolean? = null,
    @SerializedName("subjectName")
    var subjectName: String? = null
)
