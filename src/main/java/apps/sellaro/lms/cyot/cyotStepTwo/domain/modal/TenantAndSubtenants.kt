/*
 * Gson-mapped tenant with a nullable id and name, plus a nested Subtenants list that stays empty
 * when that key is absent.
 */
package apps.sellaro.lms.cyot.cyotStepTwo.domain.modal

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class TenantAndSubtenants(
    @SerializedName("subtenants")
    var subtenants: ArrayList<Subtenants> = arrayListOf(),
    @SerializedName("tenantId")
    var tenantId: Int? = null,
    @SerializedName("tenantName")
    var tenantName: String? = null
)
