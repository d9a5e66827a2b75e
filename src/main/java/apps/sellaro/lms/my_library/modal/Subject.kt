/*
 * Pairs a subject's numeric id with its name, as read from JSON.
 */
package apps.sellaro.lms.my_library.modal

import com.google.gson.annotations.SerializedName

data class Subject(
    @SerializedName("subjectId") var subjectId: Int? = null,
    @SerializedName("subjectName") var subjectName: String? = null
)
