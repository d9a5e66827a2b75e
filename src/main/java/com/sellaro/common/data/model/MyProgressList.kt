/*
 * Gson data classes that model a paged list of courses with their teachers, wrapped in a response
 * envelope. Gson matches each property to the JSON key given in its @SerializedName, so a Kotlin
 * property can be renamed without changing what is read from the wire. The nesting from envelope
 * to Data to Courses to Teachers follows the nesting of the JSON.
 */
package com.sellaro.common.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection rather than through this constructor, so a key absent from
 * the JSON can leave a non-null property holding null at runtime.
 */
data class MyProgressList(
    @SerializedName("code")
    var code: String,
    @SerializedName("message")
    var message: String,
    @SerializedName("statusCode")
    var statusCode: Int,
    @SerializedName("data")
    var `data`: Data
) {
    /**
     * courses holds only the items of this page, and total, page, limit and pages are the paging
     * counts sent alongside them.
     */
    data class Data(
        @SerializedName("courses")
        var courses: List<Courses>,
        @SerializedName("total")
        var total: Int,
        @SerializedName("page")
        var page: Int,
        @SerializedName("limit")
        var limit: Int,
        @SerializedName("pages")
        var pages: Int
    ) {
        /**
         * startDate, endDate and duration keep the types the server sends (Long, Long and String),
         * and nothing here converts them.
         */
        data class Courses(
            @SerializedName("id")
            var id: String,
            @SerializedName("isEnrolled")
            var isEnrolled: Boolean,
            @SerializedName("exams")
            var exams: List<String>,
            @SerializedName("subjects")
            var subjects: List<String>,
            @SerializedName("name")
            var name: String,
            @SerializedName("description")
            var description: String,
            @SerializedName("note")
            var note: String,
            @SerializedName("startDate")
            var startDate: Long,
            @SerializedName("endDate")
            var endDate: Long,
            @SerializedName("language")
            var language: String,
            @SerializedName("duration")
            var duration: String,
            @SerializedName("sessions")
            var sessions: Int,
            @SerializedName("curriculum")
            var curriculum: String,
            @SerializedName("tenant")
            var tenant: String,
            @SerializedName("status")
            var status: String,
            @SerializedName("type")
            var type: String,
            @SerializedName("batches")
            var batches: List<String>,
            @SerializedName("teachers")
            var teachers: List<Teachers>,
            @SerializedName("totalRegisterStudent")
            var totalRegisterStudent: Int,
            @SerializedName("completionPercentage")
            var completionPercentage: Int,
            @SerializedName("subscription")
            var subscription: String,
            @SerializedName("courseCommercial")
            var courseCommercial: String
        ) {
            // Because this is a data class, two teachers are equal only when all five fields
            // match, including the subjects list.
            data class Teachers(
                @SerializedName("subjects")
                var subjects: List<String>,
                @SerializedName("firstName")
                var firstName: String,
                @SerializedName("lastName")
                var lastName: String,
                @SerializedName("photo")
                var photo: String,
                @SerializedName("description")
                var description: String
            )
        }
    }
}
