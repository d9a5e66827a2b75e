/*
 * Holds one practice question as mapped by Gson from the JSON keys named in each SerializedName.
 * It covers the question content, its place in the exam, subject, chapter, topic and subtopic
 * hierarchy, and the user's state for it: correctness, skip, bookmark, likes, submitted answers
 * and time taken. Every field is nullable and mutable, and only question defaults to a new
 * Question instead of null. One method sorts the question type into subjective or not for certain
 * tenant ids.
 */
package apps.sellaro.selflearnv21.practiceInRevise.model

import com.google.gson.annotations.SerializedName

data class QuestionData(

        @field:SerializedName("question_id")
        var questionId: String? = null,
        @field:SerializedName("question_type")
        var questionType: String? = null,
        @field:SerializedName("difficulty_level")
        var difficultyLevel: String? = null,
        @field:SerializedName("question")
        var question: Question? = Question(),
        @field:SerializedName("level")
        var level: Int? = null,
        @field:SerializedName("isCorrectAnswer")
        var isCorrectAnswer: Boolean? = null,
        @field:SerializedName("submittedDate")
        var submittedDate: String? = null,
        @field:SerializedName("timetakenInSecs")
        var timetakenInSecs: Long? = null,
        @field:SerializedName("isSkipped")
        var isSkipped: Boolean? = null,
        @field:SerializedName("isBookmarked")
        var isBookmarked: Boolean? = null,
        @field:SerializedName("bookmarkedDate")
        var bookmarkedDate: String? = null,
        @field:SerializedName("userAnswers")
        var userAnswers: String? = null,

        @field:SerializedName("exam_id")
        var examId: Int? = null,
        @field:SerializedName("subject_id")
        var subjectId: Int? = null,
        @field:SerializedName("chapter_id")
        var chapterId: Int? = null,
        @field:SerializedName("topic_id")
        var topicId: Int? = null,
        @field:SerializedName("subtopic_id")
        var subtopicId: Int? = null,
        @field:SerializedName("orderId")
        var orderId: Int? = null,
        @field:SerializedName("userQuestionId")
        var userQuestionId: Int? = null,
        @field:SerializedName("isLiked")
        var isLiked: Boolean? = null,
        @field:SerializedName("isDisLiked")
        var isDisLiked: Boolean? = null,
        @field:SerializedName("likeCount")
        var likeCount: Long? = null

) {

    // Returns true only when tenantId is "1" or "2" and questionType is one of the three
    // subjective labels. Any other tenant, including null, gives false whatever the type. For
    // example, tenant "3" with "Subjective Based Long Answer" gives false.
    fun isThisQuestionTypeIsSubjective(tenantId: String?): Boolean {
        var isSubjectiveType = false
        if (tenantId == "2" || tenantId == "1") {
            // The match is exact and case-sensitive, and a null questionType matches no branch.
            when (this.questionType) {
                "Subjective Based Very Short Answer",
                "Subjective Based Short Answer",
                "Subjective Based Long Answer" -> {
                    isSubjectiveType = true
                }
            }
        }
        return isSubjectiveType
    }
}
