/*
 * Pairs a score with its total marks, both as nullable strings.
 */
package com.example.example

import com.google.gson.annotations.SerializedName

data class TotalScore(

    @SerializedName("score") var score: String? = null,
    @SerializedName("totalMarks") var totalMarks: String? = null

)
