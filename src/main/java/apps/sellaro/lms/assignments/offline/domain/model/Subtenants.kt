/*
 * Gson model holding a subtenant id and name, each null when missing from JSON.
 */
package apps.sellaro.lms.assignments.offline.domain.model

import com.google.gson.annotations.SerializedName

data class Subtenants(
	@SerializedName("subtenantId")
	var subtenantId: Int?=null,
	@SerializedName("subtenantName")
	var subtenantName: String?=null
)
