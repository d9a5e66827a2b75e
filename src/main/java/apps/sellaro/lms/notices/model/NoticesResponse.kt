package apps.sellaro.lms.notices.model

import com.google.gson.annotations.SerializedName

/**
 * The notices of a student as the server returns them; data is the list shown on the notices
 * screen.
 */
class NoticesResponse(

	@field:SerializedName("status")
	var status: Boolean? = null,

	@field:SerializedName("message")
	var message: String? = null,

	@field:SerializedName("data")
	var data: ArrayList<Data>? = null
)
