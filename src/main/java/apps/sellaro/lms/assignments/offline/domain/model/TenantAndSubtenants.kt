/*
 * Gson model of a tenant's id and name with its subtenants. The subtenant list starts empty, so a
 * missing key gives an empty list rather than null.
 */
package apps.sellaro.lms.assignments.offline.domain.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class TenantAndSubtenants(
	@SerializedName("subtenants")
	var subtenants: ArrayList<Subtenants> = arrayListOf(),
	@SerializedName("tenantId")
	var tenantId: Int?=null,
	@SerializedName("tenantName")
	var tenantName: String?=null
)
