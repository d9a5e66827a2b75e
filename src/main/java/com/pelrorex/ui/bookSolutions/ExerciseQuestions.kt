/*
 * Holds one question's state inside an exercise for Gson mapping. Each property's backing field
 * carries a JSON key, so Gson reads and writes that key. All properties are nullable with null
 * defaults, which gives Kotlin a no-argument constructor, so keys missing from the JSON stay null.
 */
package com.pelrorex.ui.bookSolutions

import com.google.gson.annotations.SerializedName

/**
 * questionId is a String while the other ids are Int, so JSON for it must carry a string value.
 */
data class ExerciseQuestions(

	@field:SerializedName("chapterId")
	var chapterId: Int? = null,

	@field:SerializedName("exerciseId")
	var exerciseId: Int? = null,

	@field:SerializedName("difficultyLevel")
	var difficultyLevel: String? = null,

	@field:SerializedName("examId")
	var examId: Int? = null,

	@field:SerializedName("gradeId")
	var gradeId: Int? = null,

	@field:SerializedName("isBookmarked")
	var isBookmarked: Boolean? = null,

	@field:SerializedName("isCorrectAnswer")
	var isCorrectAnswer: Boolean? = null,

	@field:SerializedName("isSkipped")
	var isSkipped: Boolean? = null,

	@field:SerializedName("questionId")
	var questionId: String? = null,

	@field:SerializedName("sectionId")
	var sectionId: Int? = null,

	@field:SerializedName("subjectId")
	var subjectId: Int? = null,

	@field:SerializedName("timetakenInSecs")
	var timetakenInSecs: Int? = null,

	@field:SerializedName("userAnswers")
	var userAnswers: String? = null
)
