/*
 * Maps one exercise's header and its question list from JSON.
 */
package com.pelrorex.ui.bookSolutions

import com.google.gson.annotations.SerializedName
import com.pelrorex.common.model.entity.Question
import java.util.ArrayList

/**
 * Gson builds this through the no-argument constructor, so a missing "questions" key leaves the
 * empty list.
 */
data class ExerciseQuestionsResponse(

		@field:SerializedName("chapterName")
		var chapterName: String? = null,

		@field:SerializedName("sectionName")
		var sectionName: String? = null,

		@field:SerializedName("exerciseId")
		var exerciseId: Int? = null,

		@field:SerializedName("exerciseName")
		var exerciseName: String? = null,

		@field:SerializedName("questions")
		var questions: ArrayList<Question> = ArrayList()
)
