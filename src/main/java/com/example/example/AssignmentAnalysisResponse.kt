/*
 * Holds a Gson-parsed assignment analysis: score statistics plus a nested subject breakdown.
 */
package com.example.example

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent JSON keys keep them; an explicit JSON null still gives
 * null.
 */
data class AssignmentAnalysisResponse(
    @SerializedName("score")
    var score: Double? = 0.0,

    @SerializedName("avgScore")
    var avgScore: Double? = 0.0,

    @SerializedName("maxScore")
    var maxScore: Double? = 0.0,

    @SerializedName("minScore")
    var minScore: Double? = 0.0,

    @SerializedName("total")
    var total: Double? = 0.0,

    @SerializedName("subjectAnalysis")
    var subjectAnalysis:SubjectAnalysis? = SubjectAnalysis()
)
