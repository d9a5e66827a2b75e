/*
 * Maps the JSON keys status, message and data through SerializedName; all fields are nullable, but
 * data defaults to a new AvailableKeyData.
 */
package apps.sellaro.lms.assessments.data

import com.google.gson.annotations.SerializedName

data class GetKeyAvailabilityResponse (

  @SerializedName("status") var status : Boolean? = null,
  @SerializedName("message"  ) var message  : String?        = null,
  @SerializedName("data"  ) var data  : AvailableKeyData? = AvailableKeyData()

)
