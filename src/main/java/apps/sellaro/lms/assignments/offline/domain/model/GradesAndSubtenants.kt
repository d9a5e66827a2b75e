/*
 * Gson target for one grade entry and its tenant groupings; when a JSON key is absent, the id and
 * name stay null.
 */
package apps.sellaro.lms.assignments.offline.domain.model

import com.google.gson.annotations.SerializedName

data class GradesAndSubtenants(

	@field:SerializedName("gradeId")
	 var gradeId: Int? = null,

	@field:SerializedName("gradeName")
	 var gradeName: String? = null,

	@field:SerializedName("tenantAndSubtenants")
	 var tenantAndSubtenants: ArrayList<TenantAndSubtenants> = arrayListOf()
)
