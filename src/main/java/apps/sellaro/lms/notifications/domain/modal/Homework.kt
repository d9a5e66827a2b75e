/*
 * Holds the homework part of a notification's metadata. Every field is nullable and defaults to
 * null when its key is absent.
 */
package apps.sellaro.lms.notifications.domain.modal

import com.google.gson.annotations.SerializedName

data class Homework (

    @SerializedName("flag")
    var flag: Boolean? = null,

    @SerializedName("homeWorkId")
    var homeWorkId: String? = null,

    @SerializedName("assignmentName")
    var assignmentName: String? = null,

    @SerializedName("assignmentId")
    var assignmentId: String? = null,
)
