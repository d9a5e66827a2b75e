package com.pelrorex.ui.dashboard.model

/**
 * The practice topics of a chapter, under "data".
 */
data class PracticeTopicsResponse(
    var data: Data = Data(),
) {
    data class Data(
        var practiceTopics: List<PracticeTopic>? = null,
    )
}
