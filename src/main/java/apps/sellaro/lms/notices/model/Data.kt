package apps.sellaro.lms.notices.model

import com.google.gson.annotations.SerializedName

/**
 * One notice. createdOn is in epoch milliseconds; missing JSON keys stay null.
 */
class Data(

	@field:SerializedName("id")
	var id: Int? = null,

	@field:SerializedName("title")
	var title: String? = null,

	@field:SerializedName("description")
	var description: String? = null,

	@field:SerializedName("createdOn")
	var createdOn: Long? = null,

	@field:SerializedName("attachments")
	var attachments: ArrayList<Attachments>? = null
)
