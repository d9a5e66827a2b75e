/*
 * Holds one tenant's code, id and name as Gson maps them from the same-named JSON keys, with any
 * missing key left null.
 */
package apps.sellaro.lms.cyot.cyotStepOne.domain.modal

import com.google.gson.annotations.SerializedName

data class Groups(@SerializedName("tenantCode")
                  var tenantCode: String? = null,
                  @SerializedName("tenantId")
                  var tenantId: Int? = null,
                  @SerializedName("tenantName")
                  var tenantName: String? = null)
