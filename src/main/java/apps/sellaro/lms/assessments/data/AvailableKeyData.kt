/*
 * Maps two JSON fields through Gson's SerializedName; both are nullable, so a missing key leaves
 * null.
 */
package apps.sellaro.lms.assessments.data

import com.google.gson.annotations.SerializedName

data class AvailableKeyData(
    @SerializedName("keyAvailableAtMillis")
    var keyAvailableAtMillis: Long? = null,
    @SerializedName("isKeyAvailable")
    var isKeyAvailable: Boolean? = null
)
