/*
 * Gson reads a student's id, firstName and lastName into nullable fields; any missing key leaves
 * its field null.
 */
package apps.sellaro.lms.liveClasses.feedback.domain.modal

import com.google.gson.annotations.SerializedName

data class StudentRes(
        @SerializedName("id") var id: String? = null,
        @SerializedName("firstName") var firstName: String? = null,
        @SerializedName("lastName") var lastName: String? = null
)
