/*
 * Gson model for a tag's id and name; either may be null.
 */
package apps.sellaro.lms.assignments.offline.domain.model

import com.google.gson.annotations.SerializedName

data class Tags(
	@SerializedName("tagId")
	var tagId: Int?=null,
	@SerializedName("tagName")
	var tagName: String?=null
)
