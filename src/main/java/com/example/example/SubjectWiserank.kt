/*
 * Gson model of one subject's ranks at section, campus, state and all-India level; every rank is a
 * nullable string rather than a number.
 */
package com.example.example

import com.google.gson.annotations.SerializedName

data class SubjectWiserank(
    @SerializedName("subjectName")
    var subjectName: String? = null,
    @SerializedName("sectionRank")
    var sectionRank: String? = null,

    @SerializedName("campusRank")
    var campusRank: String? = null,

    @SerializedName("stateRank")
    var stateRank: String? = null,

    @SerializedName("allIndiaRank")
    var allIndiaRank: String? = null

)
