/*
 * Maps a progress reply carrying a code, message and status code, plus a data block that holds a
 * note and per-subject counts. The defaults build a non-null Data with an empty Note and an empty
 * list, so a reply that omits these fields still yields empty content.
 */
package com.sellaro.common.data.model

import com.google.gson.annotations.SerializedName

data class ProgressResponse(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("statusCode")
    var statusCode: Int? = null,
    @SerializedName("data")
    var data: Data? = Data(Data.Note(), java.util.ArrayList())
) {
    /**
     * The list defaults to an empty ArrayList, but a JSON null still overwrites it, because Gson
     * sets fields reflectively.
     */
    data class Data(
        @SerializedName("note")
        var note: Note? = Note(),
        @SerializedName("subjectWiseProgress")
        var subjectWiseProgress: List<SubjectWiseProgress> = ArrayList()
    ) {
        data class Note(
            @SerializedName("message")
            var message: String? = null
        )

        /**
         * Each count is a nullable Int, so callers must handle null before doing arithmetic on
         * conducted or attended.
         */
        data class SubjectWiseProgress(
            @SerializedName("subject")
            var subject: String? = null,
            @SerializedName("subjectCode")
            var subjectCode: String? = null,
            @SerializedName("conducted")
            var conducted: Int? = null,
            @SerializedName("attended")
            var attended: Int? = null,
            @SerializedName("total")
            var total: Int? = null
        )
    }
}
