/*
 * Holds a subject id and name as strings, plus an unannotated isSelected flag that starts false.
 */
package apps.sellaro.lms.test.modal

import com.google.gson.annotations.SerializedName

data class Subjects(
    @SerializedName("subjectId")
    var subjectId: String? = null,

    @SerializedName("subject")
    var subject: String? = null,
    var isSelected: Boolean? = false,
)
