/*
 * Gson model of one section's answer tally: correct, wrong and unattempted counts default to zero,
 * and the name defaults to empty.
 */
package com.example.example

import com.google.gson.annotations.SerializedName

data class SubjectAnalysis(

    @SerializedName("sectionId")
    var sectionId: Int? = 0,

    @SerializedName("sectionName")
    var sectionName: String? = "",

    @SerializedName("correct")
    var correct: Int? = 0,

    @SerializedName("wrong")
    var wrong: Int? = 0,

    @SerializedName("unAttempted")
    var unAttempted: Int? = 0
)
