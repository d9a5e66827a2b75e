/*
 * Holds one student's result for one test as a record mapped to and from JSON. It has string
 * fields for identity and test details, an overall TotalScore, and three lists: per-subject
 * scores, rank analysis and subject ranks. Each property's JSON key is fixed by its
 * SerializedName, so renaming a property does not change the JSON format.
 */
package com.example.example

import apps.sellaro.lms.progressReports.domain.model.SubjectWiseScore
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so on the JVM Kotlin also emits a no-argument constructor. A JSON
 * mapper that uses it leaves keys absent from the input at these defaults.
 */
data class TestProgressReportData(

    @SerializedName("airRank") var airRank: String? = null,
    @SerializedName("testCode") var testCode: String? = null,
    @SerializedName("admNo") var admNo: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("group") var group: String? = null,
    @SerializedName("campus") var campus: String? = null,
    @SerializedName("classYear") var classYear: String? = null,
    @SerializedName("modeOfTest") var modeOfTest: String? = null,
    @SerializedName("progName") var progName: String? = null,
    @SerializedName("dateOfTest") var dateOfTest: String? = null,
    @SerializedName("onlineTestId") var onlineTestId: String? = null,
    @SerializedName("testType") var testType: String? = null,
    @SerializedName("totalScore") var totalScore: TotalScore? = TotalScore(),
    @SerializedName("subjectWiseScore") var subjectWiseScore: ArrayList<SubjectWiseScore> = arrayListOf(),
    @SerializedName("rankAnalysis") var rankAnalysis: ArrayList<RankAnalysis> = arrayListOf(),
    @SerializedName("subjectWiserank") var subjectWiserank: ArrayList<SubjectWiserank> = arrayListOf()

)
