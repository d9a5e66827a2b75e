package com.pelrorex.ui.dashboard.model

/**
 * The practice topics of a chapter.
 */
data class PracticeTopicsResponse(
    var data: List<PracticeTopic>? = null,
)
