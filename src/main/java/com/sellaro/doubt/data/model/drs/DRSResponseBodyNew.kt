/*
 * Maps a JSON array response of question items, with options, answers, difficulty, score and
 * solution, via Gson.
 */
package com.sellaro.doubt.data.model.drs

import com.google.gson.annotations.SerializedName

/**
 * Extending ArrayList lets Gson read a top-level array straight into this type.
 */
class DRSResponseBodyNew : ArrayList<DRSResponseBodyNew.DRSResponseBodyNewItem>(){
    /**
     * All fields are nullable, so absent keys become null; note the key "questiontype" without an
     * underscore.
     */
    data class DRSResponseBodyNewItem(
        @SerializedName("answer_options")
        val answerOptions: List<String?>?,
        @SerializedName("correct_answer")
        val correctAnswer: List<String?>?,
        @SerializedName("difficulty_level")
        val difficultyLevel: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("question")
        val question: String?,
        @SerializedName("question_id")
        val questionId: String?,
        @SerializedName("questiontype")
        val questiontype: String?,
        @SerializedName("score")
        val score: String?,
        @SerializedName("solution")
        val solution: String?
    )
}
