/*
 * Models a JSON reply, mapped with Gson, that wraps a code, a message and a status code around a
 * payload of chapters, the exam and subject filter choices, and the filter that is currently
 * applied. Each constructor parameter has a default, so Kotlin generates a no-arg constructor, and
 * fields absent from the JSON keep empty lists or fresh nested objects.
 */
package com.sellaro.common.data.model

import com.google.gson.annotations.SerializedName

data class TestChaptersData(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("statusCode")
    var statusCode: Int? = null,
    @SerializedName("data")
    var data: Data? = Data()
) {
    /**
     * Payload pairing the chapter list with the filter options that narrow it.
     */
    data class Data(
        @SerializedName("chapters")
        var chapters: ArrayList<Chapters> = arrayListOf(),
        @SerializedName("filters")
        var filters: Filters? = Filters()
    ) {
        /**
         * One chapter tagged with its subject and exam type; its JSON key subjectname is all
         * lowercase, unlike subjectName in Subjects.
         */
        data class Chapters(
            @SerializedName("chapterID")
            var chapterID: String? = null,
            @SerializedName("chapterName")
            var chapterName: String? = null,
            @SerializedName("chapterCode")
            var chapterCode: String? = null,
            @SerializedName("subjectId")
            var subjectId: String? = null,
            @SerializedName("subjectname")
            var subjectname: String? = null,
            @SerializedName("examtype")
            var examtype: String? = null
        )

        /**
         * Lists the selectable exams and subjects next to the selection that the reply reports as
         * applied.
         */
        data class Filters(
            @SerializedName("exams")
            var exams: ArrayList<Exams> = arrayListOf(),
            @SerializedName("subjects")
            var subjects: ArrayList<Subjects> = arrayListOf(),
            @SerializedName("appliedFilters")
            var appliedFilters: AppliedFilters? = AppliedFilters()
        ) {
            data class Exams(
                @SerializedName("examName")
                var examName: String? = null
            )

            data class Subjects(
                @SerializedName("subjectName")
                var subjectName: String? = null
            )

            /**
             * The applied selection holds one subject string and one exam string, and either may
             * be null.
             */
            data class AppliedFilters(
                @SerializedName("subject")
                var subject: String? = null,
                @SerializedName("exam")
                var exam: String? = null
            )
        }
    }
}
