/*
 * Holds one subject entry for Gson; every field is nullable, so absent keys come through as null.
 */
package apps.sellaro.lms.cyot.cyotStepThree.domain.modal

import com.google.gson.annotations.SerializedName

data class SubjectsResponse(
    @SerializedName("subjectId")
    var subjectId: Int? = null,

    @SerializedName("subjectName")
    var subjectName: String? = null,

    @SerializedName("subjectCount")
    var subjectCount: Int? = null
)
