/*
 * Gson model for a video type, read from keys videoTypeId and videoTypeName.
 */
package apps.sellaro.lms.assignments.offline.domain.model

import com.google.gson.annotations.SerializedName

data class Type(
	@SerializedName("videoTypeId")
	var videoTypeId: Int?=null,
	@SerializedName("videoTypeName")
	var videoTypeName: String?=null
)
