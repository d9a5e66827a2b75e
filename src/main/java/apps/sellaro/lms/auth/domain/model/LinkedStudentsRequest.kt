/*
 * Request body holding a dialing code and a phone number.
 */
package apps.sellaro.lms.auth.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The phone property is serialized under the uid key, and isd defaults to +91.
 */
data class LinkedStudentsRequest(@SerializedName("isd") var isd: String? = "+91", @SerializedName("uid") var phone: String? = null)
