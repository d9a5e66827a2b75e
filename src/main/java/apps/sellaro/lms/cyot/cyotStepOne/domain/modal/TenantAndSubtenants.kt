/*
 * Holds a tenant's id and name with the list of its subtenants, each read by Gson from matching
 * JSON keys.
 */
package apps.sellaro.lms.cyot.cyotStepOne.domain.modal

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class TenantAndSubtenants(
    @SerializedName("subtenants")
    var subtenants: ArrayList<Subtenants>? = arrayListOf(),
    @SerializedName("tenantId")
    var tenantId: Int? = null,
    @SerializedName("tenantName")
    var tenantName: String? = null
)
