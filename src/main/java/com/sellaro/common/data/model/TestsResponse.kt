/*
 * Holds the JSON reply for a tests listing, which Gson fills through the @SerializedName keys. The
 * reply has an envelope of code, message and statusCode around a Data payload. That payload holds
 * chapters, each with its own tests, plus filter lists and the filters applied. Every constructor
 * parameter has a default, so Kotlin also generates a no-argument constructor, and a key missing
 * from the JSON keeps its default value.
 */
package com.sellaro.common.data.model

import com.google.gson.annotations.SerializedName
import com.sellaro.common.data.model.assessments.Assessments

data class TestsResponse(
  @SerializedName("code") var code: String? = null,
  @SerializedName("message") var message: String? = null,
  @SerializedName("statusCode") var statusCode: Int? = null,
  @SerializedName("data") var data: Data? = Data(),
) {
  data class Data(
    @SerializedName("chapters") var chapters: ArrayList<Chapters> = arrayListOf(),
    @SerializedName("filters") var filters: Filters? = Filters(),
  ) {
    /**
     * The chapter's subject fields repeat per chapter, and examtype also appears on each test, so
     * the two levels can be read separately.
     */
    data class Chapters(
      @SerializedName("chapterID") var chapterID: String? = null,
      @SerializedName("chapterName") var chapterName: String? = null,
      @SerializedName("chapterCode") var chapterCode: String? = null,
      @SerializedName("subjectId") var subjectId: String? = null,
      @SerializedName("subjectname") var subjectname: String? = null,
      @SerializedName("examtype") var examtype: String? = null,
      @SerializedName("tests") var tests: ArrayList<Tests> = arrayListOf(),
    ) {
      /**
       * The JSON key "_id" maps to Id. subjectsdata reuses Assessments.AssessmentSubjectData
       * rather than a type declared here.
       */
      data class Tests(
        @SerializedName("_id") var Id: String? = null,
        @SerializedName("ruleID") var ruleID: String? = null,
        @SerializedName("questionAnalysisReport") var questionAnalysisReport: Boolean? = null,
        @SerializedName("scheduleid") var scheduleid: String? = null,
        @SerializedName("schedulename") var schedulename: String? = null,
        @SerializedName("rulename") var rulename: String? = null,
        @SerializedName("examtype") var examtype: String? = null,
        @SerializedName("duration") var duration: String? = null,
        @SerializedName("coursetype") var coursetype: String? = null,
        @SerializedName("sectionExists") var sectionExists: Boolean? = null,
        @SerializedName("isTestSubmitted") var isTestSubmitted: Boolean? = null,
        @SerializedName("topicsCount") var topicsCount: Int? = null,
        @SerializedName(
          "subjectsdata"
        ) var subjectsdata: List<Assessments.AssessmentSubjectData> = arrayListOf(),
      )
    }

    /**
     * Exams and Subjects each carry only a name. AppliedFilters holds one subject and one exam as
     * plain strings, not lists.
     */
    data class Filters(
      @SerializedName("exams") var exams: ArrayList<Exams> = arrayListOf(),
      @SerializedName("subjects") var subjects: ArrayList<Subjects> = arrayListOf(),
      @SerializedName("appliedFilters") var appliedFilters: AppliedFilters? = AppliedFilters(),
    ) {
      data class AppliedFilters(
        @SerializedName("subject") var subject: String? = null,
        @SerializedName("exam") var exam: String? = null,
      )

      data class Exams(@SerializedName("examName") var examName: String? = null)

      data class Subjects(@SerializedName("subjectName") var subjectName: String? = null)
    }
  }
}
