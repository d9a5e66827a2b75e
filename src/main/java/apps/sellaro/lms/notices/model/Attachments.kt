/*
 * Holds one notice attachment's file name and URL, both null when absent.
 */
package apps.sellaro.lms.notices.model

import com.google.gson.annotations.SerializedName

class Attachments(

	@field:SerializedName("filename")
	var filename: String? = null,

	@field:SerializedName("url")
	var url: String? = null
)
