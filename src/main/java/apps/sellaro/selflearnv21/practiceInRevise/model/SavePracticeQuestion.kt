/*
 * Holds one practice-question attempt for Gson: grade, exam, subject, chapter, topic, subtopic and
 * question ids, plus the user's answer, correctness, time taken, bookmark and like state. Each
 * property is nullable and defaults to null, so keys missing from the JSON stay null. Partial
 * objects can also be built with named arguments. Annotated properties use the JSON key in
 * SerializedName. The unannotated ones, such as likeCount and tempSelectedOption, are read and
 * written under their own names.
 */
package apps.sellaro.selflearnv21.practiceInRevise.model

import com.google.gson.annotations.SerializedName

data class SavePracticeQuestion(
    @SerializedName("gradeid")
    var cmsGradeId: Int? = null,
    @SerializedName("examid")
    var cmsExamId: Int? = null,

    @SerializedName("subjectid")
    var subjectId: Int? = null,
    @SerializedName("chapterid")
    var chapterId: Int? = null,
    @SerializedName("chapterName")
    var chapterName: String? = null,

    @SerializedName("topicid")
    var topicId: Int? = null,
    @SerializedName("topicName")
    var topicName: String? = null,
    @SerializedName("subtopicid")
    var subtopicid: Int? = null,
    @SerializedName("questionid")
    var questionid: String? = null,
    @SerializedName("level")
    var level: Int? = null,
    @SerializedName("difficultyLevel")
    var difficultyLevel: String? = null,
    @SerializedName("isskipped")
    var isskipped: Boolean? = null,
    @SerializedName("userAnswers")
    var userAnswers: String? = null,
    @SerializedName("isCorrectAnswer")
    var isCorrectAnswer: Boolean? = null,
    @SerializedName("timetakeninsecs")
    var timetakeninsecs: Long? = null,
    @SerializedName("bookmarkeddate")
    var bookmarkeddate: String? = null,
    @SerializedName("isbookmarked")
    var isbookmarked: Boolean? = null,
    @SerializedName("isLiked")
    var isLiked: Boolean? = null,
    @SerializedName("isDisLiked")
    var isDisLiked: Boolean? = null,
    var likeCount : Long?=null,

    var questionType : String?=null,
    var tempSelectedOption : ArrayList<String> ?= null,
    var tempGivenAnswer : String ?= null,
    var isQuestionAvailable : Boolean ?= null,
    var saveAnswerOrderId : Int ?= null,
    @Transient var isAttempted : Boolean ?= null,
    @Transient var canAddEmptyObject : Boolean ?= null
)
