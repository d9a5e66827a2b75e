/*
 * Describes one question entry in an assessment response, read from JSON by Gson through the
 * SerializedName keys. The nested question, table-of-contents entries and mapping are held as
 * their own types, and every field is a mutable var.
 */
package apps.sellaro.lms.assessments.data.response.cyot

import com.google.gson.annotations.SerializedName

/**
 * Each constructor parameter has a default, so Kotlin also generates a no-argument constructor;
 * Gson can use it, and a key missing from the JSON then keeps its default. That gives empty lists
 * for the three lists, fresh Question and TocMapping objects, and null for everything else. The
 * JSON keys mix camelCase and snake_case, so a rename must change the annotation, not the property
 * name. Because marks is typed Any?, Gson fills it with whatever the JSON holds: a Double for 2, a
 * String for "2", or a map for an object.
 */
data class QuestionData(

    @SerializedName("markForReview")
    var markForReview: Boolean? = null,

    @SerializedName("correct")
    var correct: Boolean? = null,

    @SerializedName("created_at")
    var createdAt: String? = null,

    @SerializedName("language")
    var language: String? = null,

    @SerializedName("objective")
    var objective: String? = null,

    @SerializedName("status_version")
    var statusVersion: String? = null,

    @SerializedName("bloom_level")
    var bloomLevel: String? = null,

    @SerializedName("queId")
    var queId: Int? = null,

    @SerializedName("updated_at")
    var updatedAt: String? = null,

    @SerializedName("__v")
    var _v: Int? = null,

    @SerializedName("clearResponse")
    var clearResponse: Boolean? = null,

    @SerializedName("ideal_time")
    var idealTime: Int? = null,

    @SerializedName("exam_toc_data")
    var examTocData: ArrayList<ExamTocData> = arrayListOf(),

    @SerializedName("exam_type")
    var examType: String? = null,

    @SerializedName("difficulty_level")
    var difficultyLevel: String? = null,

    @SerializedName("attemptedTime")
    var attemptedTime: String? = null,

    @SerializedName("is_active")
    var isActive: Boolean? = null,

    @SerializedName("isVisited")
    var isVisited: Boolean? = null,

    @SerializedName("question")
    var question: Question? = Question(),

    @SerializedName("question_type")
    var questionType: String? = null,

    @SerializedName("test_level")
    var testLevel: String? = null,

    @SerializedName("questionGap")
    var questionGap: String? = null,

    @SerializedName("marks")
    var marks: Any? = null,

    @SerializedName("relevence")
    var relevence: String? = null,

    @SerializedName("questiontype")
    var questiontype: String? = null,

    @SerializedName("created_by")
    var createdBy: String? = null,

    @SerializedName("version")
    var version: String? = null,

    @SerializedName("question_id")
    var questionId: String? = null,

    @SerializedName("labels")
    var labels: ArrayList<String> = arrayListOf(),

    @SerializedName("test_types")
    var testTypes: ArrayList<String> = arrayListOf(),

    @SerializedName("response")
    var response: String? = null,

    @SerializedName("updated_by")
    var updatedBy: String? = null,

    @SerializedName("_id")
    var Id: String? = null,

    @SerializedName("created_by_id")
    var createdById: Int? = null,

    @SerializedName("toc_mapping")
    var tocMapping: TocMapping? = TocMapping(),

    @SerializedName("author_id")
    var authorId: String? = null,

    @SerializedName("status")
    var status: String? = null

)
