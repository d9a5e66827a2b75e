/*
 * Holds one question's answer state for Gson to map to and from JSON, with each property bound to
 * its wire key by @SerializedName so Kotlin names like answerGiven can differ. Every property is a
 * mutable var with a default, so the object can be filled field by field.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so an absent key leaves a property null, except selectedanswer,
 * which starts as an empty list. iscorrect, partialmarks and marks are Strings, while the other
 * marks fields are Ints.
 */
data class QuestionAnswerResponse(
    @SerializedName("questionid") var questionid: String? = null,
    @SerializedName("isvisited") var isvisited: Boolean? = null,
    @SerializedName("ismarkedforreview") var ismarkedforreview: Boolean? = null,
    @SerializedName("visitedtime") var visitedtime: Long? = null,
    @SerializedName("selectedanswer") var selectedanswer: ArrayList<String> = arrayListOf(),
    @SerializedName("answer_given") var answerGiven: Boolean? = null,
    @SerializedName("subjectid") var subjectid: Int? = null,
    @SerializedName("subjectname") var subjectname: String? = null,
    @SerializedName("chapter_id") var chapterId: String? = null,
    @SerializedName("chapter_name") var chapterName: String? = null,
    @SerializedName("subtopic_id") var subtopicId: Int? = null,
    @SerializedName("subtopicname") var subtopicname: String? = null,
    @SerializedName("iscorrect") var iscorrect: String? = null,
    @SerializedName("correctmarks") var correctmarks: Int? = null,
    @SerializedName("wrongmarks") var wrongmarks: Int? = null,
    @SerializedName("partialmarks") var partialmarks: String? = null,
    @SerializedName("noansmarks") var noansmarks: Int? = null,
    @SerializedName("marks") var marks: String? = null
)
