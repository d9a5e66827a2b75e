/*
 * Holds the live-class part of a notification's metadata as nullable strings. The lowercase key
 * spellings in the annotations must match the JSON exactly.
 */
package apps.sellaro.lms.notifications.domain.modal

import com.google.gson.annotations.SerializedName

data class LiveClass(

    @SerializedName("adminno")
    var adminno: String? = null,

    @SerializedName("classId")
    var classId: String? = null,

    @SerializedName("username")
    var username: String? = null,

    @SerializedName("zoommeetingId")
    var zoommeetingId: String? = null,

    @SerializedName("selectedsubject")
    var selectedsubject: String? = null,

    )
