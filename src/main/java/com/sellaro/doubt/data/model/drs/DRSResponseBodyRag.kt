/*
 * Maps the same question-item array shape as the other response model, but reads the type from
 * "question_type".
 */
package com.sellaro.doubt.data.model.drs

import com.google.gson.annotations.SerializedName

/**
 * As an ArrayList subclass, it receives the top-level JSON array with no wrapper object.
 */
class DRSResponseBodyRag : ArrayList<DRSResponseBodyRag.DRSResponseBodyRagItem>(){
    /**
     * Every field is nullable, so a key missing from an item deserializes as null.
     */
    data class DRSResponseBodyRagItem(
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
        @SerializedName("question_type")
        val questiontype: String?,
        @SerializedName("score")
        val score: String?,
        @SerializedName("solution")
        val solution: String?
    )
}
