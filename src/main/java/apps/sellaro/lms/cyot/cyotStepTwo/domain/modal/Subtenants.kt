/*
 * Gson-mapped subtenant whose nullable id and name stay null when the JSON omits them.
 */
package apps.sellaro.lms.cyot.cyotStepTwo.domain.modal

import com.google.gson.annotations.SerializedName

data class Subtenants(
    @SerializedName("subtenantId")
    var subtenantId: Int? = null,
    @SerializedName("subtenantName")
    var subtenantName: String? = null
)
