/*
 * Holds one question record read from JSON by Gson. Each property is tied to a JSON key through
 * @SerializedName, so the Kotlin names can differ from the keys on the wire. Any missing key
 * leaves its property at the default: null, an empty list, or a newly built nested object.
 */
package apps.sellaro.selflearnv21.flashcard.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * calls that constructor before it fills fields, so absent keys keep these defaults rather than
 * staying unset. The keys "question_type" and "questiontype" are distinct and fill two separate
 * properties; nothing here merges them. All properties are var, so parsed instances stay mutable.
 * The generated equals and hashCode cover every property, nested objects and lists included.
 */
data class QuestionData(
    @SerializedName("_id")
    var Id: String? = null,
    @SerializedName("version")
    var version: String? = null,
    @SerializedName("status_version")
    var statusVersion: String? = null,
    @SerializedName("question_type")
    var question_Type: String? = null,
    @SerializedName("questiontype")
    var questiontype: String? = null,
    @SerializedName("created_by")
    var createdBy: String? = null,
    @SerializedName("created_by_id")
    var createdById: Int? = null,
    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("updated_at")
    var updatedAt: String? = null,
    @SerializedName("is_active")
    var isActive: Boolean? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("language")
    var language: String? = null,
    @SerializedName("relevence")
    var relevence: String? = null,
    @SerializedName("author_id")
    var authorId: String? = null,
    @SerializedName("source")
    var source: Source? = Source(),
    @SerializedName("test_level")
    var testLevel: String? = null,
    @SerializedName("objective")
    var objective: String? = null,
    @SerializedName("bloom_level")
    var bloomLevel: String? = null,
    @SerializedName("difficulty_level")
    var difficultyLevel: String? = null,
    @SerializedName("ideal_time")
    var idealTime: Int? = null,
    @SerializedName("labels")
    var labels: ArrayList<String> = arrayListOf(),
    @SerializedName("toc_mapping")
    var tocMapping: TocMapping? = TocMapping(),
    @SerializedName("question")
    var question: Question? = Question(),
    @SerializedName("question_id")
    var questionId: String? = null,
    @SerializedName("tenant_id")
    var tenantId: String? = null,
    @SerializedName("old_qb_id")
    var oldQbId: String? = null,
    @SerializedName("old_subtopic_id")
    var oldSubtopicId: String? = null,
    @SerializedName("old_user_id")
    var oldUserId: String? = null,
    @SerializedName("exam_type")
    var examType: String? = null,
    @SerializedName("updated_by")
    var updatedBy: String? = null,
    @SerializedName("exam_toc_data")
    var examTocData: ArrayList<ExamTocData> = arrayListOf(),
    @SerializedName("test_types")
    var testTypes: ArrayList<String> = arrayListOf(),
    @SerializedName("syllabus")
    var syllabus: String? = null
)
