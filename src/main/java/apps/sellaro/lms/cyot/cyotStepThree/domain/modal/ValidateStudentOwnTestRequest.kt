/*
 * Bundles the settings of a student-built test for Gson, with JSON keys such as examtypeId and
 * sourceofquestions differing in case from the Kotlin property names.
 */
package apps.sellaro.lms.cyot.cyotStepThree.domain.modal

import com.google.gson.annotations.SerializedName

/**
 * The count and duration settings default to null, while the list and array fields default to
 * empty rather than null.
 */
data class ValidateStudentOwnTestRequest(
    @SerializedName("examtypeId")
    var examTypeId: Int? = null,

    @SerializedName("questionCount")
    var questionCount: Int? = null,

    @SerializedName("duration")
    var duration: Int? = null,

    @SerializedName("sourceofquestions")
    var sourceOfQuestions: ArrayList<String> = arrayListOf(),

    @SerializedName("subjects")
    var subjects: ArrayList<SubjectsRequest> = arrayListOf(),

    @SerializedName("difficultyLevel")
    var difficultyLevel: Array<String> = arrayOf(),

    @SerializedName("questionTypes")
    var questionTypes: Array<String> = arrayOf()
)
