/*
 * Holds a book-solution submission as a Gson-mapped object: chapter, exercise, exam, grade,
 * section, subject, tenant and user ids, phone details, status flags and the list of exercise
 * questions.
 */
package com.pelrorex.ui.bookSolutions

import com.google.gson.annotations.SerializedName

/**
 * Every field is mutable and has a default, so an instance can be built empty and filled in later;
 * by default Gson leaves the null fields out of the JSON.
 */
data class SubmitBookSolutionQuestions(
    @SerializedName("chapterId")
    var chapterId: Int? = null,
    @SerializedName("exerciseId")
    var exerciseId: Int? = null,
    @SerializedName("examId")
    var examId: Int? = null,
    @SerializedName("exerciseQuestions")
    var exerciseQuestions: ArrayList<ExerciseQuestions> = arrayListOf(),
    @SerializedName("gradeId")
    var gradeId: Int? = null,
    @SerializedName("isBookmarked")
    var isBookmarked: Boolean? = null,
    @SerializedName("isCompleted")
    var isCompleted: Boolean? = null,
    @SerializedName("isdCode")
    var isdCode: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("sectionId")
    var sectionId: Int? = null,
    @SerializedName("subjectId")
    var subjectId: Int? = null,
    @SerializedName("tenantId")
    var tenantId: Int? = null,
    @SerializedName("userId")
    var userId: Int? = null,
)
