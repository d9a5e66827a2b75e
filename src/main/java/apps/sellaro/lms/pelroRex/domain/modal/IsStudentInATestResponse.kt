/*
 * Wraps a single nullable isInTest flag, mapped by Gson to the JSON key isInTest, with a
 * constructor default of false.
 */
package apps.sellaro.lms.pelroRex.domain.modal

import com.google.gson.annotations.SerializedName

data class IsStudentInATestResponse(
    @SerializedName("isInTest") var isInTest: Boolean? = false
)
