/*
 * Holds a nullable question total and SubjectsResponse entries; the list defaults to empty, not
 * null.
 */
package apps.sellaro.lms.cyot.cyotStepThree.domain.modal

import com.google.gson.annotations.SerializedName

data class ValidateStudentOwnTestResponse(
    @SerializedName("totalQuestions")
    var totalQuestions: Int? = null,

    @SerializedName("subjects")
    var subjects: ArrayList<SubjectsResponse> = arrayListOf()
)
