/*
 * Builds a test feedback body whose JSON key names are fixed by Gson's @SerializedName, so
 * renaming a Kotlin property leaves the keys unchanged.
 */
package apps.sellaro.lms.test.test_feedback.modal

import apps.sellaro.lms.liveClasses.feedback.domain.modal.Questions
import apps.sellaro.lms.liveClasses.feedback.domain.modal.Student
import com.google.gson.annotations.SerializedName

/**
 * Every property is a mutable var with a default, so an empty instance can be filled field by
 * field; classID uses the key "class", and student starts as a new Student, not null.
 */
data class TestFeedbackRequest(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("questions")
    var questions: ArrayList<Questions> = arrayListOf(),
    @SerializedName("comment")
    var comment: String? = null,
    @SerializedName("class")
    var classID: String? = null,
    @SerializedName("student")
    var student: Student? = Student(),
    @SerializedName("tenant")
    var tenant: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("createdAt")
    var createdAt: Int? = null,
    @SerializedName("updatedAt")
    var updatedAt: Int? = null

)
